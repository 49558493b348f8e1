// Stands in for AppCompat's emoji text helper (package-private there): the text view it serves.
package textwrap;

import android.widget.TextView;

public class TextViewWrapper {
    public final TextView view;

    public TextViewWrapper(TextView view) { this.view = view; }
}
