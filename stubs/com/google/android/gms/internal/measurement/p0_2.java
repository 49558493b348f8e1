// Stands in for the measurement SDK's deferred listener registration (not served): registers on the worker once a service is there.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public class p0_2 implements Runnable {
    public final g0_2 client;
    public final e0_2 listener;

    public p0_2(g0_2 client, e0_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (client.i == null) {
            return;
        }
        try {
            client.i.registerOnMeasurementEventListener(listener);
        } catch (RemoteException e) {
            android.util.Log.w(client.a, "Failed to register event listener", e);
        }
    }
}
