package pages;

/**
 * The Images tab of WAStatus.
 */
public final class ImageStatusFragment extends StatusListFragment {
    public ImageStatusFragment() {
        // The kind word goes to StatusMediaAdapter along with every file of the folder.
        super("image");
    }
}
