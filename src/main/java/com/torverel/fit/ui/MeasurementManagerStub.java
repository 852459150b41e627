/*
 * Binder stub base for the measurement manager service, with asInterface giving callers a
 * MeasurementService for a binder.
 */
package com.torverel.fit.ui;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MeasurementManagerStub extends BaseBinderStub implements MeasurementService {
    /**
     * Null binder gives null; a local implementation found under the descriptor is returned
     * directly, and any other binder is wrapped in a proxy.
     */
    public static MeasurementService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
        if (localInterface instanceof MeasurementService) {
            return (MeasurementService) localInterface;
        }
        return new MeasurementServiceProxy(iBinder);
    }

    protected MeasurementManagerStub() {
        super(null);
    }
}
