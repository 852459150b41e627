/*
 * Wraps a mediation adapter for a single interstitial showing. show() refreshes the listener gate,
 * hands the option and context to the ShowCallback, and marks the ad shown. canShowInterstitial()
 * combines a flag-guarded foreground check with that shown state, and readiness comes from the
 * injected ReadinessCheck.
 */
package com.torverel.fit.ui;

import android.content.Context;

public final class InterstitialManager extends MediationAdapterInfo {

    public final Context     context;
    public final ListenerSetProxy       gate;
    public final ShowCallback  presenter;
    public final ReadinessCheck readiness;
    public final EventLogger   eventLogger;
    public       boolean        shown = false;

    public InterstitialManager(
            final Context context,
            final MediationAdapter adapter,
            final ListenerSetProxy gate,
            final ShowCallback presenter,
            final ReadinessCheck readiness,
            final EventLogger eventLogger) {
        this.context     = context;
        super.adapter    = adapter;
        this.gate        = gate;
        this.presenter   = presenter;
        this.readiness   = readiness;
        this.eventLogger = eventLogger;
    }

    public final void show(final boolean option) {
        gate.refresh();
        presenter.onResult(option, this.context);
        shown = true;
    }

    public final boolean isReady() {
        return readiness.isReady();
    }

    public final MediationAdapter getAdConfig() {
        return super.adapter;
    }

    /**
     * Returns false when the foreground-check flag is on and the app is in the background, logging
     * the reason only if the report flag is also on; otherwise it returns true until show() has
     * completed once.
     */
    public final boolean canShowInterstitial() {
        if (FlagReader.get().read(AdFlags.INTERSTITIAL_FOREGROUND_CHECK).booleanValue()) {
            AdServices.getUtils();
            if (AppState.isInBackground(this.context)) {
                AdLog.warn("It is not recommended to show an interstitial when app is not in foreground.");
                if (FlagReader.get().read(AdFlags.INTERSTITIAL_BACKGROUND_REPORT).booleanValue()) {
                    eventLogger.log(AdEvents.Reason.Code.NOT_IN_FOREGROUND);
                }
                return false;
            }
        }

        return !shown;
    }
}
