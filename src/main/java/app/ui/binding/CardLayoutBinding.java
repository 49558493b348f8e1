/*
 * Groups five existing views, a root, header and footer constraint layout plus a card and an
 * image, into one immutable holder, so callers reach each view through a final field instead of
 * looking it up again.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardLayoutBinding {

   public final ConstraintLayout rootLayout;
    public final ConstraintLayout headerLayout;
    public final CardView cardView;
    public final ImageView imageView;
    public final ConstraintLayout footerLayout;

    /**
     * Stores each argument as given, with no null check or lookup; every final field is assigned
     * exactly once here.
     */
    public CardLayoutBinding(ConstraintLayout rootLayout, ConstraintLayout headerLayout, CardView cardView, ImageView imageView, ConstraintLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.footerLayout = footerLayout;
    }
}
