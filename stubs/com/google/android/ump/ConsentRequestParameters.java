// Stands in for UMP's ConsentRequestParameters (UMP is not served).
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        /**
         * Settings are ignored here; UMP's builder keeps them.
         */
        public Builder setConsentDebugSettings(ConsentDebugSettings settings) { return this; }

        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
