package app.model;

/**
 * One row of the language list: its code, flag and name.
 */
public final class LanguageItem {
    public final String code;
    /**
     * iconRes and labelRes are resource ids, resolved by whatever shows the row.
     */
    public final int iconRes;
    public final int labelRes;

    public LanguageItem(String code, int iconRes, int labelRes) {
        this.code = code;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }
}
