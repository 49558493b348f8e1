/*
 * Inflates the first help page and requires eight child views: a FrameLayout, three ImageViews,
 * three TextViews and a ConstraintLayout. It keeps the root and the FrameLayout in a FrameBinding.
 * It then colours the root from the KEY_CHANGE_THEME boolean in the private "_Pref_" preferences
 * and returns it. The binding field is assigned before the preference is read, and every later
 * step goes back through that field.
 */
package app.help;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.NullChecks;

import fragments.BaseFragment;

import views.FrameBinding;

/**
 * First help page, whose background follows the stored theme choice.
 */
public final class HelpPageOneFragment extends BaseFragment {
    /**
     * Written in onCreateView_; every read below is followed by a null check that reports the
     * field as uninitialized.
     */
    public FrameBinding binding;

    @Override
    public final View onCreateView_(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        NullChecks.checkParameter("inflater", layoutInflater);
        // Inflated detached from viewGroup; i is updated before each lookup so that a failure can
        // name the missing ID.
        View inflate = layoutInflater().inflate(2131492939, viewGroup, false);
        int i = 2131296373;
        // The FrameLayout is the only child kept; the other seven lookups serve only as presence
        // checks.
        FrameLayout frameLayout = (FrameLayout) android.support.v4.media.session.a_2.k(inflate, 2131296373);
        if (frameLayout != null) {
            i = 2131296614;
            if (((ImageView) android.support.v4.media.session.a_2.k(inflate, 2131296614)) != null) {
                i = 2131296615;
                if (((ImageView) android.support.v4.media.session.a_2.k(inflate, 2131296615)) != null) {
                    i = 2131296616;
                    if (((ImageView) android.support.v4.media.session.a_2.k(inflate, 2131296616)) != null) {
                        i = 2131296767;
                        if (((TextView) android.support.v4.media.session.a_2.k(inflate, 2131296767)) != null) {
                            // The root is cast after five lookups have passed, so a root of
                            // another type throws ClassCastException at this point instead of
                            // reaching the missing-view message.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            i = 2131296999;
                            if (((TextView) android.support.v4.media.session.a_2.k(inflate, 2131296999)) != null) {
                                i = 2131297009;
                                if (((ConstraintLayout) android.support.v4.media.session.a_2.k(inflate, 2131297009)) != null) {
                                    i = 2131297026;
                                    if (((TextView) android.support.v4.media.session.a_2.k(inflate, 2131297026)) != null) {
                                        // The root is passed twice and the FrameLayout once; the
                                        // cast of contentView below needs that field to hold a
                                        // ConstraintLayout.
                                        this.binding = new FrameBinding(constraintLayout, frameLayout, constraintLayout);
                                        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("_Pref_", 0);
                                        NullChecks.checkResult("getSharedPreferences(...)", sharedPreferences);
                                        // Defaults to false when the key was never stored, which
                                        // selects the else branch's background.
                                        if (sharedPreferences.getBoolean("KEY_CHANGE_THEME", false)) {
                                            FrameBinding frameBinding = this.binding;
                                            if (frameBinding == null) {
                                                NullChecks.throwUninitialized("binding");
                                                throw null;
                                            }
                                            ((ConstraintLayout) frameBinding.contentView).setBackgroundResource(2131034146);
                                        } else {
                                            FrameBinding frameBinding2 = this.binding;
                                            if (frameBinding2 == null) {
                                                NullChecks.throwUninitialized("binding");
                                                throw null;
                                            }
                                            ((ConstraintLayout) frameBinding2.contentView).setBackgroundResource(2131034917);
                                        }
                                        FrameBinding frameBinding3 = this.binding;
                                        if (frameBinding3 != null) {
                                            // rootView is cast, checked and returned as this
                                            // fragment's view.
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) frameBinding3.rootView;
                                            NullChecks.checkResult("getRoot(...)", constraintLayout2);
                                            return constraintLayout2;
                                        }
                                        NullChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; for example, if only the last TextView is missing, i is
        // 2131297026 and its resource name ends up in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
