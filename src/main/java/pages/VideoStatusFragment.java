package pages;

/**
 * The Videos tab of WAStatus.
 */
public final class VideoStatusFragment extends StatusListFragment {
    public VideoStatusFragment() {
        // The kind word goes to StatusMediaAdapter along with every file of the folder.
        super("video");
    }
}
