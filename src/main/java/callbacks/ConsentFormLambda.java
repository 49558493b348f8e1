package callbacks;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import functions.SingleArgFunction;

/**
 * Kind 7: once the consent information is updated, shows the consent form if one is required and
 * hands its result to the gathering callback.
 */
public final class ConsentFormLambda implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final int kind;
    public final SingleArgFunction onConsentGathered;

    public ConsentFormLambda(Activity activity, int kind, SingleArgFunction onConsentGathered) {
        this.activity = activity;
        this.kind = kind;
        this.onConsentGathered = onConsentGathered;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // The form is loaded and shown only when consent is required. Either way the callback
        // runs, with a null error when nothing failed.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, onConsentGathered::invoke);
    }
}
