// Stands in for the measurement SDK's log-level switch table: by level ordinal (verbose, debug, info, warn, error) the branch of the level switch, 0 for the default.
package app.consent;

public final class a0_2 {
    public static final int[] a = {0, 1, 4, 3, 2};
}
