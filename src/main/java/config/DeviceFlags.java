package config;

/**
 * Whether the dashboard leaves ads out (native ad and the ad step before recovery); off unless the
 * app turns it on.
 */
public final class DeviceFlags {
    /**
     * The field is static, so one value applies to every dashboard instance.
     */
    public static boolean isRestricted;
}
