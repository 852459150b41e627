/*
 * Started service that only logs each start command and returns the base Service result; onBind
 * returns null, so clients get no binder.
 */
package com.torverel.fit.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class LoadingDataFemService_nali extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("TAG", "onStartCommand: i'm your fuqin" );
        return super.onStartCommand(intent, flags, startId);
    }
}
