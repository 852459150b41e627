/*
 * Dagger factory that returns the JSONObject held by its JsonModule on each get(); a null object
 * fails the checkNotNull with the given message.
 */
package com.torverel.fit.ui;

import org.json.JSONObject;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JsonProvider implements Factory {
    public final JsonModule module;

    public JsonProvider(JsonModule jsonModule) {
        this.module = jsonModule;
    }

    @Override
    public final Object get() {
        JSONObject json = this.module.getJson();
        Preconditions.checkNotNull(json, "Cannot return null from a non-@Nullable @Provides method");
        return json;
    }
}
