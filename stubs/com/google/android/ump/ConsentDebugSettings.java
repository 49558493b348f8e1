// Stands in for UMP's ConsentDebugSettings (UMP is not served).
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
    public static final class Builder {
        public Builder(Context context) { }

        /**
         * The id is ignored here; UMP's builder keeps it.
         */
        public Builder addTestDeviceHashedId(String id) { return this; }

        public ConsentDebugSettings build() { return new ConsentDebugSettings(); }
    }
}
