/*
 * Fetches signals from a remote service over a client connection and exposes the result as a
 * single future. fetchSignals starts the connection once, and onConnected then sends the request
 * with a callback bound to this task. The lock, the started and connected flags, the request, the
 * client and the future come from SignalsClientTask and are shared by both methods.
 */
package com.torverel.fit.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import java.io.InputStream;

public final class RemoteSignalsClient extends SignalsClientTask {

    public RemoteSignalsClient(Context context) {
        Looper looper = AdRuntime.getLooperProvider().getLooper();
        this.client = new SignalsClient(context, looper, this, this);
    }

    public final AsyncResult<InputStream> fetchSignals(SignalsRequest signalsRequest) {
        synchronized (this.lock) {
            // Repeat calls return the same future without reconnecting or replacing the stored
            // request.
            if (this.started) {
                return this.future;
            }
            this.started = true;
            // The request must be stored before connect(), because onConnected reads it.
            this.request = signalsRequest;
            this.client.connect();
            // Disconnects once the future completes, whether with a result or an exception.
            this.future.addListener(this::disconnect, AdExecutors.DEFAULT);
            return this.future;
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (this.lock) {
            // The connected flag makes sure the request is sent at most once, even if a connection
            // is reported more than once.
            if (!this.connected) {
                this.connected = true;
                try {
                    this.client.getService().requestSignals(this.request, new SignalsCallback(this));
                } catch (RemoteException | IllegalArgumentException e) {
                    // Remote or argument failures complete the future with code 0; any other
                    // throwable is first reported to the error reporter and then completes the
                    // future the same way.
                    this.future.setException(new RemoteSignalsException(0));
                } catch (Throwable th) {
                    AdRuntime.getErrorReporter().report(th, "RemoteSignalsClientTask.onConnected");
                    this.future.setException(new RemoteSignalsException(0));
                }
            }
        }
    }
}
