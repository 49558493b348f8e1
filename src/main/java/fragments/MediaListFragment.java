package fragments;

/**
 * Holds whether ads are removed for the whole app; off unless the app turns it on.
 */
public final class MediaListFragment {
    /**
     * Static, so one value serves every screen and goes back to false when the process restarts.
     */
    public static boolean adsRemoved;
}
