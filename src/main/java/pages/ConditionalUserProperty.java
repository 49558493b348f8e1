package pages;

/**
 * The Audios tab of WAStatus.
 */
public final class ConditionalUserProperty extends StatusListFragment {
    public ConditionalUserProperty() {
        super("audio");
    }
}
