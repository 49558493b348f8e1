// Stands in for one of the measurement SDK's flag groups: each field is a flag read through a().
package com.google.android.gms.internal.measurement;

public final class X3 {
    public static final MeasurementFlag a = new MeasurementFlag("X3.a", false);
    public static final MeasurementFlag b = new MeasurementFlag("X3.b", false);
    public static final MeasurementFlag f = new MeasurementFlag("X3.f", false);
    public static final MeasurementFlag h = new MeasurementFlag("X3.h", false);
}
