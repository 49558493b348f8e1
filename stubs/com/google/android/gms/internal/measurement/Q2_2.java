// Stands in for one of the measurement SDK's flag groups: each field is a flag read through a().
package com.google.android.gms.internal.measurement;

public final class Q2_2 {
    public static final MeasurementFlag Q = new MeasurementFlag("Q2_2.Q", 0L);
    public static final MeasurementFlag M = new MeasurementFlag("Q2_2.M", 0L);
    public static final MeasurementFlag N = new MeasurementFlag("Q2_2.N", 0L);
}
