package com.torverel.fit.ui;

import com.torverel.fit.ui.Hpa;
import com.torverel.fit.ui.Spa;

import org.json.JSONObject;

/**
 * Each get builds a new JsonDelegate and pulls fresh values from both providers at that time.
 */
public final class JsonDelegateFactory implements Hpa {
    public final Spa<JsonSource> sourceProvider;
    public final Spa<JSONObject> json;

    @Override
    public final Object get() {
        return new JsonDelegate(this.sourceProvider.get(), this.json.get());
    }

    public JsonDelegateFactory(Spa<JsonSource> sourceProvider, Spa<JSONObject> jsonProvider) {
        this.sourceProvider = sourceProvider;
        this.json = jsonProvider;
    }
}
