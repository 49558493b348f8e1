// Stands in for the measurement SDK's flag context: set once a measurement central object exists, so that flags can load.
package app.consent;

public final class Settings2 {
    public static volatile g0_2 instance;
}
