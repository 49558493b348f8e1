package pages;

/**
 * The Audios tab of WAStatus.
 */
public final class AudioStatusFragment extends StatusListFragment {
    public AudioStatusFragment() {
        // The kind word goes to StatusMediaAdapter along with every file of the folder.
        super("audio");
    }
}
