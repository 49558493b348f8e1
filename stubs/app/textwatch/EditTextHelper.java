// Stands in for AppCompat's emoji edit-text helper: hands the EditText on to androidx.emoji2's EmojiEditTextHelper.
package app.textwatch;

import android.widget.EditText;

import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

public class EditTextHelper {
    public final EmojiEditTextHelper helper;

    public EditTextHelper(EditText editText) { this.helper = new EmojiEditTextHelper(editText); }
}
