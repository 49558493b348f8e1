package data;

import app.model.LanguageItem;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The languages the app ships strings for, in list order.
 */
public final class LanguageData {
    /**
     * The list is wrapped unmodifiable, so add or remove throws UnsupportedOperationException.
     * Changing the languages means editing this list.
     */
    public static final List<LanguageItem> LANGUAGES = Collections.unmodifiableList(Arrays.asList(
            new LanguageItem("en", R.drawable.flag_en, R.string.language_en),
            new LanguageItem("es", R.drawable.flag_es, R.string.language_es),
            new LanguageItem("fr", R.drawable.flag_fr, R.string.language_fr),
            new LanguageItem("de", R.drawable.flag_de, R.string.language_de)));
}
