// Stands in for androidx.core's WindowInsetsCompat as the merged callbacks read it: the top inset and its implementation (mImpl, private in the library).
package app.viewsupport;

import androidx.core.view.WindowInsetsCompat;

public class InsetsWrapper {
    public final WindowInsetsCompat insets;
    public final InsetsImpl impl;

    public InsetsWrapper(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = insets::isConsumed;
    }

    public int getTopInset() { return insets.getInsets(WindowInsetsCompat.Type.systemBars()).top; }
}
