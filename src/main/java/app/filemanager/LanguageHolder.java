/*
 * Holds the views of one language row and the item and position last bound to it, which
 * LanguageAdapter fills in on each bind. The icon, label and radio button are looked up once, in
 * the constructor.
 */
package app.filemanager;

import C0.g0_2;
import clicks.ClickListener;
import app.model.LanguageItem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;

public final class LanguageHolder extends g0_2 {
    public final MaterialRadioButton radioButton;
    public final ImageView icon;
    public final TextView label;

    public LanguageItem language;
    public int position;
    public final LanguageAdapter adapter;

    public LanguageHolder(LanguageAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View found = view.findViewById(R.id.card_view);
        CardView cardView = (CardView) found;
        found = view.findViewById(R.id.icon);
        this.icon = (ImageView) found;
        found = view.findViewById(R.id.text_view_view);
        this.label = (TextView) found;
        found = view.findViewById(R.id.language_select_radio_button);
        this.radioButton = (MaterialRadioButton) found;
        // The click listener goes on the whole row view and is given this holder with mode 14, so
        // a tap anywhere on the row reaches it.
        view.setOnClickListener(new ClickListener(this, 14));
    }
}
