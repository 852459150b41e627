/*
 * Contract for a broadcast handler that receives intents like a BroadcastReceiver and exposes its
 * PendingResult for finishing work asynchronously.
 */
package com.torverel.fit.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public interface ReceiverHandler {
    BroadcastReceiver.PendingResult getPendingResult();

    void onReceive(Context context, Intent intent);
}
