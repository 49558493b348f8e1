package binding;

/**
 * View binding of the images tab layout: v the root, w the layout whose background follows the
 * theme, x the list, y the empty text. The kind is the merged-class selector (5). The longer form
 * binds the blog screen (4: v back, w root, x progress bar, y WebView) and the saved statuses screen
 * (6: v ad frame, w back, x root, y empty animation); its leading root is not kept.
 */
public final class FourViewBinding {
    public final Object v;
    public final Object w;
    public final Object x;
    public final Object y;
    public final int kind;

    public FourViewBinding(Object v, Object w, Object x, Object y, int kind) {
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    /**
     * The root is dropped. For kinds 4 and 6 the four fields hold the views listed above, and no
     * field keeps the layout's top view.
     */
    public FourViewBinding(Object root, Object v, Object w, Object x, Object y, int kind) {
        this(v, w, x, y, kind);
    }
}
