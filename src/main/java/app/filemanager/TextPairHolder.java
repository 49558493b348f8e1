/*
 * Holds a title and a subtitle TextView for one row; both stay null until assigned from outside.
 */
package app.filemanager;

import C0.g0_2;

import android.view.View;
import android.widget.TextView;

public final class TextPairHolder extends g0_2 {

    public TextView titleText;
    public TextView subtitleText;

    public TextPairHolder(View view) {
        super(view);
    }
}
