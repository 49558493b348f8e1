// Stands in for the measurement SDK's remote flag: a() reads the flag's value from the flag store, or its default when the store holds none.
package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MeasurementFlag {
    /** The values set for flags, by flag name. */
    public static final Map<String, Object> store = new ConcurrentHashMap<>();

    public final String name;
    public final Object defaultValue;

    public MeasurementFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object a() {
        Object value = store.get(name);
        return value != null ? value : defaultValue;
    }
}
