/*
 * Listens for the system time tick for as long as the service lives: a RemindFemReceiver is
 * registered in onCreate and unregistered in onDestroy, and binding is not offered.
 */
package com.torverel.fit.services;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.torverel.fit.ui.AppLogger;
import com.torverel.fit.receivers.RemindFemReceiver;

public class RemindFemService_nali extends Service {
    public RemindFemReceiver receiver;
    public static final String className = RemindFemService_nali.class.getName();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger.logDebug(className, "RemindFemService_nali onCreate");
        receiver = new RemindFemReceiver();
        IntentFilter filter = new IntentFilter();
        // ACTION_TIME_TICK is sent once a minute and only to receivers registered in code, not in
        // the manifest, so the service must stay alive to receive it.
        filter.addAction(Intent.ACTION_TIME_TICK);
        this.registerReceiver(receiver, filter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            this.unregisterReceiver(receiver);
        }

    }
}
