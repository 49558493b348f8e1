// Stands in for Google Mobile Ads' flag registry (not served): a flag reads its default.
package flags;

import com.google.android.gms.internal.ads.m7_2;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(m7_2 flag) { return flag.a; }
    }
}
