// Stands in for one of the measurement SDK's flag groups: each field is a flag read through a().
package com.google.android.gms.internal.measurement;

public final class L3_2 {
    public static final MeasurementFlag a = new MeasurementFlag("L3_2.a", false);
    public static final MeasurementFlag b = new MeasurementFlag("L3_2.b", false);
}
