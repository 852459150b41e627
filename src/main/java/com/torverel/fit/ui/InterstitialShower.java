/*
 * ShowCallback that sets the show option on the bound adapter and then asks it to show the
 * interstitial; a RemoteException from either call is logged and swallowed.
 */
package com.torverel.fit.ui;

import android.content.Context;
import android.os.RemoteException;

public final class InterstitialShower implements ShowCallback {
    public final AdapterBinding interstitial;

    public InterstitialShower(AdapterBinding interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public final void onResult(boolean option, Context context) {
        try {
            ((AdInterface) this.interstitial.adapter).setShowOption(option);
            ((AdInterface) this.interstitial.adapter).showInterstitial();
        } catch (RemoteException e) {
            AdLog.error("Cannot show interstitial.");
        }
    }
}
