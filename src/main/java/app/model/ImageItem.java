package app.model;

/**
 * One recovered file of a media tab, by its absolute path.
 */
public final class ImageItem {
    /**
     * Absolute path, null until assigned, since there is no constructor.
     */
    public String path;
}
