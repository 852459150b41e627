// Stand-in for the ad mediation SDK that AdManager loads through (AdRequestManager, AdLoader,
// AdLoadListener, LoadedAd, CallbackForwarder). No ad service is bundled: a request never fills,
// so no LoadedAd ever exists and the caller goes on at once.
package com.torverel.fit.ui;

import android.content.Context;

public class AdLoader implements AdSlot {
    @Override
    public void setType(int type) {
    }

    @Override
    public void load() {
        // Never fills.
    }
}

final class AdRequestManager {
    static AdRequestManager instance;

    static synchronized AdRequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdRequestManager();
        }
        return instance;
    }

    AdLoader load(AdLoadListener listener, int type) {
        return new AdLoader();
    }
}

final class AdLoadListener {
    AdLoadListener(AdManager manager) {
    }
}

interface LoadedAd {
    boolean isReady();

    void setCallback(CallbackForwarder callback);

    void show();
}

final class CallbackForwarder {
    CallbackForwarder(AdManager.AdHolder holder, AdManager.AdCallback callback) {
    }
}
