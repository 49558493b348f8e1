/*
 * Builds a context for a view from its XML attributes. A theme overlay, found through the default
 * style, is applied by wrapping the context in ThemeContextWrapper. An explicit theme attribute is
 * then layered on top of that overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import contextwrap.ThemeContextWrapper;

public abstract class ThemeUtils {
    /**
     * Read with defStyleAttr and defStyleRes, so a style can supply the overlay.
     */
    public static final int[] APPEARANCE_ATTRS = {com.google.android.material.R.attr.materialThemeOverlay};
    /**
     * Index 0 is android:theme and index 1 the Material theme attribute; the first one wins when
     * both are set.
     */
    public static final int[] THEME_ATTRS = {android.R.attr.theme, com.google.android.material.R.attr.theme};

    // Wraps the context in the overlay theme from the attributes unless it already carries that theme.
    public static Context wrapWithTheme(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        boolean alreadyWrapped;
        TypedArray appearanceAttributes = context.obtainStyledAttributes(attributeSet, APPEARANCE_ATTRS, defStyleAttr, defStyleRes);
        int resourceId = appearanceAttributes.getResourceId(0, 0);
        // Recycled before the second obtainStyledAttributes call, since TypedArrays are pooled.
        appearanceAttributes.recycle();
        boolean shouldWrap = true;
        if (context instanceof ThemeContextWrapper) {
            if (((ThemeContextWrapper) context).themeResource == resourceId) {
                alreadyWrapped = true;
            } else {
                alreadyWrapped = false;
            }
        } else {
            alreadyWrapped = false;
        }
        // With no overlay (resource 0), or a context already wrapped with the same overlay, the
        // original context is returned, so no second wrap is added.
        if (resourceId == 0 || alreadyWrapped) {
            shouldWrap = false;
        }
        if (shouldWrap) {
            ThemeContextWrapper themeContextWrapper = new ThemeContextWrapper(context, resourceId);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
            int themeId = obtainStyledAttributes.getResourceId(0, 0);
            int materialThemeId = obtainStyledAttributes.getResourceId(1, 0);
            obtainStyledAttributes.recycle();
            if (themeId == 0) {
                themeId = materialThemeId;
            }
            if (themeId != 0) {
                // force true lets this theme override values that the overlay already set.
                themeContextWrapper.getTheme().applyStyle(themeId, true);
            }
            return themeContextWrapper;
        }
        return context;
    }
}
