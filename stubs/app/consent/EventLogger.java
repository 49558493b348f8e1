// Stands in for the measurement SDK's log: one channel a level, with primary and secondary channels for errors and warnings.
package app.consent;

import android.util.Log;

import com.google.android.gms.internal.ads.Ma;

public final class EventLogger {
    public final Ma A = new Ma(Log.ERROR, "Measurement.secondary");
    public final Ma B = new Ma(Log.ERROR, "Measurement.primary");
    public final Ma C = new Ma(Log.ERROR, "Measurement");
    public final Ma D = new Ma(Log.WARN, "Measurement.secondary");
    public final Ma E = new Ma(Log.WARN, "Measurement.primary");
    public final Ma F = new Ma(Log.WARN, "Measurement");
    public final Ma G = new Ma(Log.VERBOSE, "Measurement");
    public final Ma H = new Ma(Log.DEBUG, "Measurement");
    public final Ma I = new Ma(Log.INFO, "Measurement");
    public final Ma debug = H;
}
