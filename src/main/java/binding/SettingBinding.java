package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.R;

/**
 * Holds the settings layout's views; inflate() builds the layout and finds each of them once.
 */
public final class SettingBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout mainLayout;
    public final ScrollView scrollView;
    public final ConstraintLayout toolbarLayout;
    public final LinearLayout settingsCardLayout;
    public final TextView titleTextView;
    public final TextView labelTextView;
    public final ImageView backButton;
    public final SwitchCompat notificationSwitch;
    public final SwitchCompat themeSwitch;
    public final TextView languageLayout;
    public final TextView feedbackLayout;
    public final TextView shareAppLayout;
    public final TextView rateUsLayout;
    public final TextView termsLayout;
    public final TextView privacyPolicyLayout;
    public final TextView moreAppsLayout;

    /**
     * The constructor is private, so a binding is only built through inflate. The view must be the
     * activity_setting root, or the cast to ConstraintLayout throws.
     */
    private SettingBinding(View view) {
        root = (ConstraintLayout) view;
        // findViewById returns null for an id the layout lacks. That null is stored without a
        // check and fails only where the field is used.
        mainLayout = view.findViewById(R.id.mainLayout);
        scrollView = view.findViewById(R.id.scrollView);
        toolbarLayout = view.findViewById(R.id.toolbarLayout);
        settingsCardLayout = view.findViewById(R.id.settingsCardLayout);
        titleTextView = view.findViewById(R.id.titleTextView);
        labelTextView = view.findViewById(R.id.labelTextView);
        backButton = view.findViewById(R.id.backButton);
        notificationSwitch = view.findViewById(R.id.notificationSwitch);
        themeSwitch = view.findViewById(R.id.themeSwitch);
        languageLayout = view.findViewById(R.id.languageLayout);
        feedbackLayout = view.findViewById(R.id.feedbackLayout);
        shareAppLayout = view.findViewById(R.id.shareAppLayout);
        rateUsLayout = view.findViewById(R.id.rateUsLayout);
        termsLayout = view.findViewById(R.id.termsLayout);
        privacyPolicyLayout = view.findViewById(R.id.privacyPolicyLayout);
        moreAppsLayout = view.findViewById(R.id.moreAppsLayout);
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must pass root to
        // setContentView. The root's layout_ attributes from the XML are not applied.
        return new SettingBinding(inflater.inflate(R.layout.activity_setting, null, false));
    }
}
