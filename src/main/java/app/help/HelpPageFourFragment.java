/*
 * Builds help page four by inflating its layout and requiring seven child views to be present. The
 * card, an ImageView and an inner ConstraintLayout are wrapped with the root in a
 * CardLayoutBinding, and the other lookups serve only as presence checks. A global AppFlags switch
 * can make the card visible. The stored KEY_CHANGE_THEME boolean picks one of two background sets
 * for the header, footer and image, and a ClickListener built with this fragment and 3 is attached
 * to the card. Binding and context are kept in fields and null-checked at each read, so
 * onCreateView_ must run before anything reads them.
 */
package app.help;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.CardLayoutBinding;

import checks.NullChecks;

import config.AppFlags;

import fragments.BaseFragment;

import clicks.ClickListener;

/**
 * Help page four shows a card when the global flag allows and styles it by the stored theme
 * choice.
 */
public final class HelpPageFourFragment extends BaseFragment {
    /**
     * Holds the views that the theme branch and the click wiring work on; null until onCreateView_
     * has assigned it.
     */
    public CardLayoutBinding binding;
    /**
     * Taken from requireContext() on each view creation; here it is used to open the preferences.
     */
    public Context context1;

    @Override
    public final View onCreateView_(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i;
        NullChecks.checkParameter("inflater", layoutInflater);
        // Inflated detached from viewGroup (attachToRoot false); the root of this layout is what
        // the method finally returns.
        View inflate = layoutInflater().inflate(2131492937, viewGroup, false);
        // i2 and i3 carry the ID under test in the outer and inner branches, and whichever applies
        // is copied into i for the error message.
        int i2 = 2131296610;
        if (((ImageView) android.support.v4.media.session.a_2.k(inflate, 2131296610)) != null) {
            i = 2131296744;
            if (((ImageView) android.support.v4.media.session.a_2.k(inflate, 2131296744)) != null) {
                // The root cast happens only after the first two lookups pass, so a root of
                // another type fails here with ClassCastException rather than with a missing-view
                // message.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                int i3 = 2131296827;
                CardView cardView = (CardView) android.support.v4.media.session.a_2.k(inflate, 2131296827);
                if (cardView != null) {
                    i3 = 2131296829;
                    ImageView imageView = (ImageView) android.support.v4.media.session.a_2.k(inflate, 2131296829);
                    if (imageView != null) {
                        i3 = 2131296830;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) android.support.v4.media.session.a_2.k(inflate, 2131296830);
                        if (constraintLayout2 != null) {
                            i3 = 2131296831;
                            if (((TextView) android.support.v4.media.session.a_2.k(inflate, 2131296831)) != null) {
                                i3 = 2131297004;
                                if (((TextView) android.support.v4.media.session.a_2.k(inflate, 2131297004)) != null) {
                                    // The root is passed twice and three children once each; the
                                    // two TextViews and the first two ImageViews were only checked
                                    // for presence and are not kept.
                                    this.binding = new CardLayoutBinding(constraintLayout, constraintLayout, cardView, imageView, constraintLayout2);
                                    this.context1 = requireContext();
                                    // The flag can only make the card visible (0 is View.VISIBLE);
                                    // when it is off, the card keeps whatever visibility the
                                    // layout gives it.
                                    if (AppFlags.instance.cardEnabled) {
                                        CardLayoutBinding cardLayoutBinding = this.binding;
                                        if (cardLayoutBinding == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        cardLayoutBinding.cardView.setVisibility(0);
                                    }
                                    Context context = this.context1;
                                    if (context == null) {
                                        NullChecks.throwUninitialized("context1");
                                        throw null;
                                    }
                                    // Mode 0 is MODE_PRIVATE; all five help pages read this same
                                    // file and key, so they change backgrounds together.
                                    SharedPreferences sharedPreferences = context.getSharedPreferences("_Pref_", 0);
                                    NullChecks.checkResult("getSharedPreferences(...)", sharedPreferences);
                                    // True applies the first set of three backgrounds to header,
                                    // footer and image; false or a missing key applies the second
                                    // set, so exactly one set is applied per call.
                                    if (sharedPreferences.getBoolean("KEY_CHANGE_THEME", false)) {
                                        CardLayoutBinding cardLayoutBinding2 = this.binding;
                                        if (cardLayoutBinding2 == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        cardLayoutBinding2.headerLayout.setBackgroundResource(2131034146);
                                        CardLayoutBinding cardLayoutBinding3 = this.binding;
                                        if (cardLayoutBinding3 == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        cardLayoutBinding3.footerLayout.setBackgroundResource(2131165384);
                                        CardLayoutBinding cardLayoutBinding4 = this.binding;
                                        if (cardLayoutBinding4 == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        cardLayoutBinding4.imageView.setBackgroundResource(2131165382);
                                    } else {
                                        CardLayoutBinding cardLayoutBinding5 = this.binding;
                                        if (cardLayoutBinding5 == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        cardLayoutBinding5.headerLayout.setBackgroundResource(2131034917);
                                        CardLayoutBinding cardLayoutBinding6 = this.binding;
                                        if (cardLayoutBinding6 == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        cardLayoutBinding6.footerLayout.setBackgroundResource(2131165383);
                                        CardLayoutBinding cardLayoutBinding7 = this.binding;
                                        if (cardLayoutBinding7 == null) {
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        cardLayoutBinding7.imageView.setBackgroundResource(2131165381);
                                    }
                                    CardLayoutBinding cardLayoutBinding8 = this.binding;
                                    if (cardLayoutBinding8 == null) {
                                        NullChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    // The listener receives this fragment and the value 3; pages
                                    // three and two pass 4 and 5 here instead.
                                    cardLayoutBinding8.cardView.setOnClickListener(new ClickListener(this, 3));
                                    CardLayoutBinding cardLayoutBinding9 = this.binding;
                                    if (cardLayoutBinding9 != null) {
                                        // rootLayout is returned as the fragment's view, after the
                                        // result check.
                                        ConstraintLayout constraintLayout3 = cardLayoutBinding9.rootLayout;
                                        NullChecks.checkResult("getRoot(...)", constraintLayout3);
                                        return constraintLayout3;
                                    }
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup after the root cast fails; i3 then holds that
                // lookup's ID, e.g. 2131296829 when the ImageView kept in the binding is missing.
                i = i3;
            }
        } else {
            // The very first lookup failed, so the message will name 2131296610.
            i = i2;
        }
        // Creation fails outright instead of returning a partial page; getResourceName turns the
        // saved ID into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
