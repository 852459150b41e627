/*
 * Dagger factory that builds a new JsonDelegate on each get() call, taking a fresh JsonSource and
 * JSONObject from its two providers at that moment.
 */
package com.torverel.fit.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.json.JSONObject;

public final class JsonDelegateFactory implements Factory {
    public final Provider<JsonSource> sourceProvider;
    public final Provider<JSONObject> jsonProvider;

    @Override
    public final Object get() {
        return new JsonDelegate(this.sourceProvider.get(), this.jsonProvider.get());
    }

    public JsonDelegateFactory(Provider<JsonSource> sourceProvider, Provider<JSONObject> jsonProvider) {
        this.sourceProvider = sourceProvider;
        this.jsonProvider = jsonProvider;
    }
}
