// Stands in for the measurement SDK client (not served): its listeners, its log tag, the service (none here) and its worker.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class g0_2 {
    public final String a = "FA";
    public final ArrayList e = new ArrayList();
    public Service i;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public interface Service {
        void registerOnMeasurementEventListener(e0_2 listener) throws RemoteException;
    }

    public void f(Runnable task) { worker.execute(task); }
}
