// Stands in for Google Mobile Ads' signal ping reporter (not served): records the ping and its parameters on the monitor.
package reporting;

import android.util.Pair;

import com.google.android.gms.internal.ads.ol;

public final class SignalReporter {
    public static void emit(ol monitor, String name, Pair[] params) {
        StringBuilder ping = new StringBuilder(name);
        for (Pair param : params) {
            ping.append('&').append(param.first).append('=').append(param.second);
        }
        monitor.pings.add(ping.toString());
    }
}
