package consent;

/**
 * Whether ads are turned off for the help screen; off unless the app turns it on.
 */
public final class AdConsent {
    /**
     * A plain static field, read the same way by every screen.
     */
    public static boolean adsDisabled;
}
