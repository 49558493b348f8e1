// Stands in for Google Mobile Ads' client singleton that reads flags (GMA is not served).
package v2;

import com.google.android.gms.internal.ads.m7_2;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(m7_2 flag) {
            return flag.a;
        }
    }
}
