/*
 * Declares a loader that builds an adapter binding from a class name and a JSON configuration.
 */
package com.torverel.fit.ui;

import android.os.RemoteException;

import org.json.JSONObject;

public interface AdapterLoader<AdapterT, ListenerT extends AdEventListener> {
    AdapterBinding<AdapterT, ListenerT> loadAdapter(String className, JSONObject json) throws RemoteException;
}
