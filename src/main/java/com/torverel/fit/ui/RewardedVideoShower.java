/*
 * Show callback that passes the result flag to a rewarded adapter and then asks that adapter to
 * show its video.
 */
package com.torverel.fit.ui;

import android.content.Context;
import android.os.RemoteException;

public final class RewardedVideoShower implements ShowCallback {
    public final AdapterBinding ad;

    public RewardedVideoShower(AdapterBinding ad) {
        this.ad = ad;
    }

    @Override // com.torverel.fit.ui.ShowCallback
    public final void onResult(boolean success, Context unusedContext) {
        // Casts the bound adapter to RewardedAdapter for both calls; a RemoteException from either
        // call is logged and swallowed, so the callback never rethrows it.
        try {
            ((RewardedAdapter) this.ad.adapter).setEnabled(success);
            ((RewardedAdapter) this.ad.adapter).showVideo();
        } catch (RemoteException e) {
            AdLog.error("Cannot show rewarded video.", e);
        }
    }
}
