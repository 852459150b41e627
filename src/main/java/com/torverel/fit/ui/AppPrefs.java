/*
 * Wraps the app's preferences file, fit_prefs, in a single shared object. Each call fetches the
 * SharedPreferences through JSApp.getContext, so it works only after JSApp.onCreate has set the
 * application instance. Writes use apply, which updates the in-memory values at once and saves to
 * disk in the background, so a read right after a put already sees the new value.
 */
package com.torverel.fit.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.torverel.fit.JSApp;

/**
 * The app's SharedPreferences.
 */
public class AppPrefs {
    /**
     * Created eagerly, but creating it touches no context. The first prefs() call is what needs
     * the application.
     */
    private static final AppPrefs INSTANCE = new AppPrefs();

    /** Always the current application's preferences (the context caches the object). */
    private SharedPreferences prefs() {
        return JSApp.getContext().getSharedPreferences("fit_prefs", Context.MODE_PRIVATE);
    }

    public static AppPrefs getInstance() {
        return INSTANCE;
    }

    public static AppPrefs instance() {
        return getInstance();
    }

    /**
     * Each typed read returns def when the key is absent. Reading a key stored under another type
     * throws ClassCastException.
     */
    public int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    public float getFloat(String key, float def) {
        return prefs().getFloat(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public void putFloat(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * Stores a Float or a Boolean by its runtime type, so the typed getters read it back.
     */
    public void put(String key, Object value) {
        // Example: put("x", 1.5f) stores a float and put("y", true) stores a boolean. Any other
        // type reaches the Boolean cast and throws ClassCastException, and null throws
        // NullPointerException when it is unboxed.
        if (value instanceof Float) {
            putFloat(key, (Float) value);
        } else {
            putBoolean(key, (Boolean) value);
        }
    }
}
