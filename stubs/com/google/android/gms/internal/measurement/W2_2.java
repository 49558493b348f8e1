// Stands in for one of the measurement SDK's flag groups: each field is a flag read through a().
package com.google.android.gms.internal.measurement;

public final class W2_2 {
    public static final MeasurementFlag a = new MeasurementFlag("W2_2.a", 0L);
}
