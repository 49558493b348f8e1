package app.views;

/**
 * View binding of the documents tab layout: the root, the layout whose background follows the
 * theme, the list and the empty text. The kind is the merged-class selector (4).
 */
public final class ScreenBinding {
    public final Object root;
    public final Object content;
    public final Object list;
    public final Object label;
    /**
     * The kind only tells the merged binding classes apart; this class never reads it.
     */
    public final int kind;

    /**
     * Each view is stored as passed, so users must cast each field to its widget type.
     */
    public ScreenBinding(Object root, Object content, Object list, Object label, int kind) {
        this.root = root;
        this.content = content;
        this.list = list;
        this.label = label;
        this.kind = kind;
    }
}
