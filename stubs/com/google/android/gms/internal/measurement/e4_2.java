// Stands in for one of the measurement SDK's flag groups: each field is a flag read through a().
package com.google.android.gms.internal.measurement;

public final class e4_2 {
    public static final MeasurementFlag a = new MeasurementFlag("e4_2.a", false);
    public static final MeasurementFlag c = new MeasurementFlag("e4_2.c", false);
}
