package app.model;

/**
 * One recovered document: its absolute path and the name the list shows.
 */
public final class DocumentItem {
    public String path;
    /**
     * Set separately from path; nothing here derives one from the other.
     */
    public String name;
}
