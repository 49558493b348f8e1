package config;

/**
 * App-wide switches: skipAds leaves the splash's ad start-up out, cardEnabled shows the help pages'
 * action card. Both stay off unless the app sets them.
 */
public final class AppFlags {
    public static boolean skipAds;
    /**
     * cardEnabled lives on this shared instance, while skipAds is static.
     */
    public static final AppFlags instance = new AppFlags();
    public boolean cardEnabled;
}
