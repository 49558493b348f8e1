/*
 * Shows a support form with two text inputs, a back control and a submit button. onCreate applies
 * the saved language, inflates the layout, checks that its five required views are present and
 * sets it as the content view. It then styles the root and both inputs by the saved theme flag.
 * Submitting is handed to SupportSubmitListener, which receives both inputs and this activity.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.more;

import support.SupportSubmitListener;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import appbase.LanguagesScreen;

import bindings.MessageBinding;

import checks.NullChecks;

import clicks.ClickListener;

import java.util.Locale;

public final class CustomerSupportActivity extends LanguagesScreen {


    public static final int DEFAULT_VALUE = 0;


    /**
     * Non-null once onCreate passes the view checks; it holds the back button, the submit button,
     * both inputs and the root.
     */
    public MessageBinding binding;

    @Override
    public void onCreate( Bundle bundle) {
        super.onCreate(bundle);

        // below code is used to change the language
        SharedPreferences sharedPreferences2 = getSharedPreferences("_Pref_",0);
        NullChecks.checkExpressionNotNull("getSharedPreferences(...)", sharedPreferences2);

        // With nothing stored under "language", the null result falls back to "en", giving new
        // Locale("en").
        String language = sharedPreferences2.getString("language", null);
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        if(language == null){

            language = "en";
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        config.setLocale(locale);

        createConfigurationContext(config);
        // Updating this activity's Resources before the inflate below makes the form's strings
        // load in the chosen locale.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // look up the required views; a missing one fails with its resource name
        View view = getLayoutInflater().inflate(2131492894, null, false);
        MessageBinding inflated = null;
        // missingId is moved ahead of each check, so the exception below names the first absent
        // view.
        int missingId = 2131296372;
        ImageView backButton = (ImageView) a_2.k(view, 2131296372);
        if (backButton != null) {
            missingId = 2131296410;
            Button submitButton = (Button) a_2.k(view, 2131296410);
            if (submitButton != null) {
                missingId = 2131296528;
                EditText nameInput = (EditText) a_2.k(view, 2131296528);
                if (nameInput != null) {
                    missingId = 2131296529;
                    EditText messageInput = (EditText) a_2.k(view, 2131296529);
                    if (messageInput != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        missingId = 2131297009;
                        if ((ConstraintLayout) a_2.k(view, 2131297009) != null) {
                            // Built only when all five checks pass; the root view fills two
                            // constructor slots.
                            inflated = new MessageBinding(rootLayout, backButton, submitButton, nameInput, messageInput,
                                    rootLayout, 3);
                        }
                    }
                }
            }
        }
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = inflated;
        ConstraintLayout root = (ConstraintLayout) binding.root;

        // Must run before the findViewById calls used to wire the submit button. Those calls
        // return the same two inputs as the binding, passed message input first and then name
        // input, matching the IDs behind binding.messageInput and binding.nameInput.
        setContentView(root);


        SharedPreferences sharedPreferences = getSharedPreferences("_Pref_",0);
        NullChecks.checkExpressionNotNull("getSharedPreferences(...)", sharedPreferences);
        // A missing KEY_CHANGE_THEME counts as false. True gives one set of three backgrounds, for
        // the root and both inputs; false gives the other set, with the two inputs always sharing
        // one resource.
        if (sharedPreferences.getBoolean("KEY_CHANGE_THEME", false)){
            ((ConstraintLayout) binding.root).setBackgroundResource(2131165316);
            ((EditText) binding.messageInput).setBackgroundResource(2131165367);
            ((EditText) binding.nameInput).setBackgroundResource(2131165367);

        }else {
            ((ConstraintLayout) binding.root).setBackgroundResource(2131165315);
            ((EditText) binding.messageInput).setBackgroundResource(2131165366);
            ((EditText) binding.nameInput).setBackgroundResource(2131165366);


        }



        ((ImageView) binding.backButton).setOnClickListener(new ClickListener(this, 7));


        ((Button) binding.submitButton).setOnClickListener(new SupportSubmitListener((EditText) findViewById(2131296529), (EditText) findViewById(2131296528), this));


    }



}
