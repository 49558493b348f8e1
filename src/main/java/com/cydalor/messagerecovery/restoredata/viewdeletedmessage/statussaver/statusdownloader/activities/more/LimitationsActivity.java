/*
 * Shows an information screen. It applies a mode chosen from the "KEY_CHANGE_THEME" flag in the
 * "_Pref_" preferences file, inflates its layout, and checks that each of a fixed series of child
 * views exists, throwing with the missing view's resource name on the first gap. Only the back
 * button and the root layout are kept in the binding; every other view is checked for presence and
 * never touched here. After the content is set, the back button gets a click listener and the
 * background is picked by reading the same theme flag again.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more;

import viewbinding.LimitationsBinding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import appcompat.ViewerHost;
import appcompat.LanguagesScreen;

import clicks.ClickListener;

public final class LimitationsActivity extends ViewerHost {
    /**
     * Set to 0 in the static block; nothing in this class reads it.
     */
    public static final int STABILITY;
    /**
     * Assigned only after every view check passes, so from setContentView onward it is non-null
     * for this instance.
     */
    public LimitationsBinding binding;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The theme flag defaults to false when absent, which selects mode 1.
        SharedPreferences sharedPreferences = getSharedPreferences("_Pref_", 0);
        if (sharedPreferences.getBoolean("KEY_CHANGE_THEME", false)) {
            LanguagesScreen.setMode(2);
        } else {
            LanguagesScreen.setMode(1);
        }
        // Inflated without a parent and left unattached until setContentView below.
        View view = getLayoutInflater().inflate(2131492897, null, false);
        // id of the view looked up last, reported when it is missing
        int viewId = 2131296372;
        // The back button is the first view checked and the only child kept in the binding; the
        // rest of the chain only tests for presence.
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131296372);
        // Every nested check follows one pattern: viewId is set to the id about to be looked up,
        // so a null result falls through to the end with that exact id. For example, if the second
        // lookup fails, viewId still holds the second id and the message names it.
        if (backButton != null) {
            viewId = 2131296381;
            if ((TextView) ViewBindings.findChildViewById(view, 2131296381) != null) {
                viewId = 2131296419;
                // The three cards are looked up in turn; each must exist, but none is stored.
                if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131296419) != null) {
                    viewId = 2131296421;
                    if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131296421) != null) {
                        viewId = 2131296422;
                        if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131296422) != null) {
                            viewId = 2131296456;
                            // From here, text and image views alternate in pairs; a null at any of
                            // them ends the chain with that view's id.
                            if ((TextView) ViewBindings.findChildViewById(view, 2131296456) != null) {
                                viewId = 2131296454;
                                if ((ImageView) ViewBindings.findChildViewById(view, 2131296454) != null) {
                                    viewId = 2131296457;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131296457) != null) {
                                        viewId = 2131296455;
                                        if ((ImageView) ViewBindings.findChildViewById(view, 2131296455) != null) {
                                            viewId = 2131296506;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131296506) != null) {
                                                viewId = 2131296502;
                                                if ((ImageView) ViewBindings.findChildViewById(view, 2131296502) != null) {
                                                    viewId = 2131296507;
                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131296507) != null) {
                                                        viewId = 2131296503;
                                                        if ((ImageView) ViewBindings.findChildViewById(view, 2131296503) != null) {
                                                            viewId = 2131296508;
                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131296508) != null) {
                                                                viewId = 2131296504;
                                                                if ((ImageView) ViewBindings.findChildViewById(view, 2131296504) != null) {
                                                                    viewId = 2131296505;
                                                                    // The cast applies only to a non-null result. A view
                                                                    // of another class under this id would raise
                                                                    // ClassCastException instead of the missing-view
                                                                    // exception.
                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296505) != null) {
                                                                        viewId = 2131296585;
                                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296585) != null) {
                                                                            viewId = 2131296637;
                                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296637) != null) {
                                                                                // The inflated view is cast to the root layout, and
                                                                                // the binding receives it both as its root and as
                                                                                // its main layout.
                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                viewId = 2131296812;
                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131296812) != null) {
                                                                                    viewId = 2131296810;
                                                                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131296810) != null) {
                                                                                        viewId = 2131296813;
                                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131296813) != null) {
                                                                                            viewId = 2131296811;
                                                                                            if ((ImageView) ViewBindings.findChildViewById(view, 2131296811) != null) {
                                                                                                viewId = 2131296873;
                                                                                                // The scroll container is required too, but only its
                                                                                                // presence is checked.
                                                                                                if ((ScrollView) ViewBindings.findChildViewById(view, 2131296873) != null) {
                                                                                                    viewId = 2131296987;
                                                                                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296987) != null) {
                                                                                                        viewId = 2131296991;
                                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296991) != null) {
                                                                                                            // The binding holds the root, the back button and
                                                                                                            // the root again as the main layout.
                                                                                                            this.binding = new LimitationsBinding(root, backButton, root);
                                                                                                            // The content is set only after every check has
                                                                                                            // passed, so a partial layout is never shown.
                                                                                                            setContentView(root);

                                                                                                            ((ImageView) this.binding.backButton).setOnClickListener(new ClickListener(this, 9));

                                                                                                            // The theme flag is read again with the same file,
                                                                                                            // key and false default, so it matches the first
                                                                                                            // read unless the preference changed in between.
                                                                                                            // True picks one background resource and false the
                                                                                                            // other, the same pair the language and purchase
                                                                                                            // screens use for the same flag values.
                                                                                                            SharedPreferences sharedPreferences2 = getSharedPreferences("_Pref_", 0);
                                                                                                            if (sharedPreferences2.getBoolean("KEY_CHANGE_THEME", false)) {
                                                                                                                ((ConstraintLayout) this.binding.mainLayout)
                                                                                                                        .setBackgroundResource(2131034146);
                                                                                                            } else {
                                                                                                                ((ConstraintLayout) this.binding.mainLayout)
                                                                                                                        .setBackgroundResource(2131034917);
                                                                                                            }
                                                                                                            // Success ends here; falling out of the nested
                                                                                                            // checks means a view was missing.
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
        // viewId holds the id of the lookup that returned null. getResourceName maps it to a name
        // for the message, and the thrown NullPointerException stops onCreate before any content
        // is set.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
