// Stands in for a measurement SDK flag holder: T is how long, in milliseconds, parameters kept while measurement is off stay fresh.
package l3;

import app.consent.FlagCache;

public final class v_2 {
    public static final FlagCache T = new FlagCache("pending_params_ttl", 3600000L, null);
}
