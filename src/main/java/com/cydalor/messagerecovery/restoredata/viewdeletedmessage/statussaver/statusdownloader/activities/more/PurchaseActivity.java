/*
 * Builds the purchase screen. After choosing a mode from the stored theme flag, it inflates its
 * layout, checks in a fixed order that each required child view exists, and throws with the first
 * missing view's resource name. On success it stores the card, back button, purchase button and
 * link text in a MessageBinding and sets the content. It then tints the background and card by
 * theme and attaches a ButtonListener to each of three views, each built from this activity with
 * its own code of 0, 1 or 2.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more;

import purchase.ButtonListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import appcompat.ViewerHost;
import appcompat.LanguagesScreen;

import uibinding.MessageBinding;

public final class PurchaseActivity extends ViewerHost {
    /**
     * Set to 0 in the static block; nothing in this class reads it.
     */
    public static final int STABILITY;
    /**
     * Set only once every check has passed; the colour and listener calls below read its fields.
     */
    public MessageBinding binding;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is read with a false default; true selects mode 2 and false selects mode 1.
        SharedPreferences sharedPreferences = getSharedPreferences("_Pref_", 0);
        if (sharedPreferences.getBoolean("KEY_CHANGE_THEME", false)) {
            LanguagesScreen.setMode(2);
        } else {
            LanguagesScreen.setMode(1);
        }
        View view = getLayoutInflater().inflate(2131492900, null, false);
        // id of the view looked up last, reported when it is missing
        int viewId = 2131296415;
        // The card is the first view checked and is kept for theming. viewId is updated before
        // each lookup, so the final exception can name whichever lookup returned null.
        MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(view, 2131296415);
        if (card != null) {
            viewId = 2131296472;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131296472);
            if (backButton != null) {
                viewId = 2131296488;
                // This container and several later images and texts are only checked for presence
                // and are not stored.
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296488) != null) {
                    viewId = 2131296559;
                    if ((ImageView) ViewBindings.findChildViewById(view, 2131296559) != null) {
                        viewId = 2131296565;
                        if ((ImageView) ViewBindings.findChildViewById(view, 2131296565) != null) {
                            viewId = 2131296767;
                            if ((ImageView) ViewBindings.findChildViewById(view, 2131296767) != null) {
                                // The inflated view is the root and goes to the binding twice, as
                                // root and as main layout.
                                ConstraintLayout root = (ConstraintLayout) view;
                                viewId = 2131296818;
                                // The purchase button, and the link text below, are kept because
                                // listeners are attached to them.
                                AppCompatButton purchaseButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131296818);
                                if (purchaseButton != null) {
                                    viewId = 2131296952;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131296952) != null) {
                                        viewId = 2131296960;
                                        TextView linkText = (TextView) ViewBindings.findChildViewById(view, 2131296960);
                                        if (linkText != null) {
                                            viewId = 2131296961;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131296961) != null) {
                                                viewId = 2131296999;
                                                if ((ImageView) ViewBindings.findChildViewById(view, 2131296999) != null) {
                                                    viewId = 2131297004;
                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131297004) != null) {
                                                        viewId = 2131297009;
                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297009) != null) {
                                                            viewId = 2131297010;
                                                            if ((ImageView) ViewBindings.findChildViewById(view, 2131297010) != null) {
                                                                viewId = 2131297026;
                                                                if ((ImageView) ViewBindings.findChildViewById(view, 2131297026) != null) {
                                                                    binding = new MessageBinding(root, card, backButton, root,
                                                                            purchaseButton, linkText, 5);
                                                                    setContentView(root);
                                                                    // The flag is read again. True pairs one background
                                                                    // with one card colour and false pairs the other
                                                                    // two, so the background and card always switch
                                                                    // together.
                                                                    SharedPreferences sharedPreferences2 = getSharedPreferences("_Pref_", 0);
                                                                    if (sharedPreferences2.getBoolean("KEY_CHANGE_THEME", false)) {
                                                                        ((ConstraintLayout) binding.mainLayout).setBackgroundResource(2131034146);
                                                                        ((MaterialCardView) binding.card).setCardBackgroundColor(getColor(2131034162));
                                                                    } else {
                                                                        ((ConstraintLayout) binding.mainLayout).setBackgroundResource(2131034917);
                                                                        ((MaterialCardView) binding.card).setCardBackgroundColor(getColor(2131034163));
                                                                    }
                                                                    ((ImageView) binding.backButton).setOnClickListener(new ButtonListener(this, 0));
                                                                    ((TextView) binding.linkText).setOnClickListener(new ButtonListener(this, 1));
                                                                    ((AppCompatButton) binding.purchaseButton).setOnClickListener(new ButtonListener(this, 2));
                                                                    // Success ends here; reaching the code after the
                                                                    // nesting means a lookup failed.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id assigned last before the failed lookup names the missing view, and the
        // NullPointerException stops onCreate before any content is set.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
