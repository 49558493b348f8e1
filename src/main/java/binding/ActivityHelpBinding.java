package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of the help screen.
 */
public final class ActivityHelpBinding {
    public final ConstraintLayout root;
    public final MaterialCardView adCard;
    public final FrameLayout adContainer;
    public final ImageView closeButton;
    public final CardView cardView;
    public final View divider;
    public final ConstraintLayout mainLayout;
    public final TabLayout tabLayout;

    /**
     * The binding takes views that are already found and does no lookup of its own. Each argument
     * must be the help layout's view for that role, in this order.
     */
    public ActivityHelpBinding(ConstraintLayout root, MaterialCardView adCard, FrameLayout adContainer, ImageView closeButton,
                               CardView cardView, View divider, ConstraintLayout mainLayout, TabLayout tabLayout) {
        this.root = root;
        this.adCard = adCard;
        this.adContainer = adContainer;
        this.closeButton = closeButton;
        this.cardView = cardView;
        this.divider = divider;
        this.mainLayout = mainLayout;
        this.tabLayout = tabLayout;
    }
}
