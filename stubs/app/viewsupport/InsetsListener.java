// Stands in for androidx.core's OnApplyWindowInsetsListener under the names the merged callbacks use.
package app.viewsupport;

import android.view.View;

public interface InsetsListener {
    InsetsWrapper onApplyInsets(View view, InsetsWrapper insets);
}
