/*
 * Supplies the rows of a language picker. It inflates item_language rows and binds each
 * LanguageItem's icon, label and code to a LanguageHolder. It checks the radio button only on the
 * row whose position matches the saved selection, which is read once when the adapter is built.
 */
package app.filemanager;

import kotlin.jvm.internal.Intrinsics;
import C0.F_2;
import C0.g0_2;
import app.model.LanguageItem;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;
import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more.Languages;

import java.util.List;

public final class LanguageAdapter extends F_2 {

    public final Languages activity;
    public final List languages;
    public int selectedIndex;

    public LanguageAdapter(Languages activity, List languages) {
        this.activity = activity;
        this.languages = languages;
        this.selectedIndex = -1;
        SharedPreferences prefs = activity.getSharedPreferences("_Pref_", 0);
        // The stored index replaces the -1 at once. When "_Pref_" has no "selectedRadioButton"
        // key, the index is 0, so the first row starts checked.
        this.selectedIndex = prefs.getInt("selectedRadioButton", 0);
    }

    @Override
    public void e(g0_2 holder, int position) {
        LanguageHolder languageHolder = (LanguageHolder) holder;
        List items = this.languages;
        LanguageItem item = (LanguageItem) items.get(position);
        languageHolder.language = item;
        languageHolder.position = position;
        item = (LanguageItem) items.get(position);
        languageHolder.icon.setImageResource(item.iconRes);
        LanguageAdapter owner = languageHolder.adapter;
        String text = owner.activity.getString(item.labelRes);
        languageHolder.label.setText(text);
        text = item.code;
        languageHolder.radioButton.setTag(text);
        // Only the row at selectedIndex is checked, and a stored index at or beyond the list size
        // checks none. Because the check is set on every bind, a recycled view also loses a check
        // left from its earlier row.
        languageHolder.radioButton.setChecked(languageHolder.position == owner.selectedIndex);
    }

    @Override
    public int a() {
        return this.languages.size();
    }

    @Override
    public g0_2 f(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        View view = inflater.inflate(R.layout.item_language, parent, false);
        Intrinsics.checkNotNull(view);
        return new LanguageHolder(this, view);
    }
}
