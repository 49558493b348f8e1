// Stands in for the measurement SDK's event listener binder (not served): wraps the app's listener.
package com.google.android.gms.internal.measurement;

import events.MeasurementEventListener;

public class e0_2 {
    public final MeasurementEventListener listener;

    public e0_2(MeasurementEventListener listener) { this.listener = listener; }
}
