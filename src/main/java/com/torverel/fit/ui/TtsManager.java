package com.torverel.fit.ui;

import android.speech.tts.TextToSpeech;

import com.torverel.fit.JSApp;

import java.util.Locale;

/**
 * The app's one text-to-speech engine. state is the engine's init status: 0
 * (TextToSpeech.SUCCESS) once it is ready to speak, -1 before that or when it failed.
 */
public class TtsManager implements TextToSpeech.OnInitListener {
    public static TtsManager instance;
    public TextToSpeech tts;
    public int state = TextToSpeech.ERROR;
    public Callback callback;

    public static TtsManager instance() {
        if (instance == null) {
            instance = new TtsManager();
        }
        return instance;
    }

    public TextToSpeech getTts() {
        // Built on first use; the engine initialises asynchronously, so state stays -1 until
        // onInit runs.
        if (tts == null) {
            tts = new TextToSpeech(JSApp.getInstance(), this);
        }
        return tts;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onInit(int status) {
        // The language is set only on success; on failure the engine is left as created.
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.ENGLISH);
        }
        state = status;
        // Only one callback is held, and a callback set after onInit is not called, so callers
        // should also read state.
        if (callback != null) {
            callback.onStateUpdate(status);
        }
    }

    public interface Callback {
        void onStateUpdate(int state);
    }
}
