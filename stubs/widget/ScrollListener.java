// Stands in for a listener interface of a merged library lambda (release and scroll).
package widget;

public interface ScrollListener {
    void onReleased(int position);

    void onScrolled(int position, float offset);
}
