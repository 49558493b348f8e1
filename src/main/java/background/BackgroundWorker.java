package background;

/**
 * Something the pager tells to refresh when its page changes.
 */
public interface BackgroundWorker {
    /**
     * Called on each page change. Each implementation decides what force means.
     */
    void refresh(boolean force);
}
