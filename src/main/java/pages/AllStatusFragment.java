package pages;

/**
 * The All tab of WAStatus.
 */
public final class AllStatusFragment extends StatusListFragment {
    public AllStatusFragment() {
        // Any word other than image, video or audio lists every status, and "all" is one such
        // word.
        super("all");
    }
}
