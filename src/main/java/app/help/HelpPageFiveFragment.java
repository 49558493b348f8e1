/*
 * Inflates the last help page and requires two child views to be present. It then sets the root
 * layout's background to one of two resources, chosen by the boolean KEY_CHANGE_THEME in the
 * private "_Pref_" preferences. The binding is stored in its field first, and each later step
 * reads it back from there.
 */
package app.help;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.NullChecks;

import com.airbnb.lottie.LottieAnimationView;

import fragments.BaseFragment;

import holders.HelpPageBinding;

/**
 * Last help page, whose background follows the stored theme choice.
 */
public final class HelpPageFiveFragment extends BaseFragment {
    /**
     * Written in onCreateView_ and re-read with a null check before each use.
     */
    public HelpPageBinding binding;

    @Override
    public final View onCreateView_(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        NullChecks.checkParameter("inflater", layoutInflater);
        // attachToRoot is false, so the view comes back detached from viewGroup; i tracks the ID
        // under test so the failure path can name it.
        View inflate = layoutInflater().inflate(2131492936, viewGroup, false);
        int i = 2131296610;
        if (((LottieAnimationView) android.support.v4.media.session.a_2.k(inflate, 2131296610)) != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = 2131297004;
            if (((TextView) android.support.v4.media.session.a_2.k(inflate, 2131297004)) != null) {
                // Both view arguments are the inflated root, which must be a ConstraintLayout or
                // the cast above throws.
                this.binding = new HelpPageBinding(20, constraintLayout, constraintLayout, false);
                SharedPreferences sharedPreferences = requireContext().getSharedPreferences("_Pref_", 0);
                NullChecks.checkResult("getSharedPreferences(...)", sharedPreferences);
                // A key that was never written reads as false and selects the else branch.
                if (sharedPreferences.getBoolean("KEY_CHANGE_THEME", false)) {
                    HelpPageBinding settingsBinding = this.binding;
                    if (settingsBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ConstraintLayout) settingsBinding.contentView).setBackgroundResource(2131034146);
                } else {
                    HelpPageBinding settingsBinding2 = this.binding;
                    if (settingsBinding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ConstraintLayout) settingsBinding2.contentView).setBackgroundResource(2131034917);
                }
                HelpPageBinding settingsBinding3 = this.binding;
                if (settingsBinding3 != null) {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) settingsBinding3.rootView;
                    NullChecks.checkResult("getRoot(...)", constraintLayout2);
                    return constraintLayout2;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        }
        // Reached when either lookup returns null; for example, if the first check passes and the
        // second fails, i is 2131297004 and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
