/*
 * One function object covering several callbacks, with mode choosing the body and captured holding
 * its target. Mode 0 handles an app update check, 1 records a file store failure and frees its
 * path, 2 cuts a substring, and 6 and 9 forward to a wrapped function. Mode 7 starts ads once
 * consent allows, and every other mode releases a Releasable. The task-success and consent-failure
 * listener methods both pass their argument into invoke.
 */
package app.ui;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.Splash1;

import common.NoValue;

import coroutines.Releasable;

import functions.SingleArgFunction;

import ranges.IndexProgression;
import ranges.IndexRange;

import runtime.Checks;
import runtime.LambdaBase;

import storage.FailedState;
import storage.FileStore;

    public final class SplashLambda extends LambdaBase implements SingleArgFunction, OnSuccessListener<Object>, ConsentInformation.OnConsentInfoUpdateFailureListener {

        public final int mode;
        public final Object captured;

        public SplashLambda(Object captured, int mode) {
        super(1);
        this.mode = mode;
        this.captured = captured;
        }

        @Override
        public final Object invoke(Object obj) {
            int n2 = mode;
            Object obj2 = captured;
            switch (n2) {
                case 0:
                    AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                    Checks.checkParameter("appUpdateInfo", appUpdateInfo);
                    Splash1 splash1 = (Splash1) obj2;
                    // An available update that allows the flexible type starts the Play update
                    // flow with the activity's request code and returns. Otherwise, if an update
                    // has already been downloaded, showUpdateSnackbar runs. Example:
                    // UPDATE_AVAILABLE with flexible not allowed falls through to the
                    // install-status check.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                            try {
                                AppUpdateManager appUpdateManager = splash1.appUpdateManager;
                                Checks.checkNotNull(appUpdateManager);
                                int updateRequestCode = splash1.updateRequestCode;
                                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, splash1, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), updateRequestCode);
                            } catch (IntentSender.SendIntentException sendIntentException) {
                                // A failed intent launch is only logged, and the function still
                                // returns normally.
                                sendIntentException.printStackTrace();
                            }
                            return NoValue.INSTANCE;
                        }
                    }
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        Splash1.showUpdateSnackbar(splash1);
                    }
                    return NoValue.INSTANCE;
                case 1:
                    Throwable throwable = (Throwable) obj;
                    // Only a non-null throwable puts a FailedState into state. Either way, the
                    // file's absolute path is removed from ACTIVE_FILES while FILES_LOCK is held.
                    if (throwable != null) {
                        ((FileStore) obj2).state.setValue(new FailedState(throwable));
                    }
                    Object object = FileStore.FILES_LOCK;
                    FileStore storageState = (FileStore) obj2;
                    synchronized (object) {
                        String string = storageState.file().getAbsolutePath();
                        FileStore.ACTIVE_FILES.remove(string);
                    }
                    return NoValue.INSTANCE;
                case 2:
                    IndexProgression matchResult = (IndexRange) obj;
                    Checks.checkParameter("it", matchResult);
                    String text = (String) obj2;
                    Checks.checkParameter("<this>", text);
                    // The range's last index is inclusive while subSequence's end is exclusive,
                    // hence the +1. Example: first 2 and last 4 on "abcdef" give "cde".
                    return text.subSequence(matchResult.first, matchResult.last + 1).toString();
                case 6:
                case 9:
                    // Hands a task or consent result on to the wrapped function.
                    return ((SingleArgFunction) obj2).invoke(obj);
                case 7:
                    // Consent gathered or failed: ads start only when they may be requested.
                    Splash1 splash = (Splash1) obj2;
                    if (splash.googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
                        splash.initializeMobileAds();
                    }
                    return NoValue.INSTANCE;
                default:
                    // The error argument is not used; the releasable is released whatever was
                    // passed.
                    Throwable error = (Throwable) obj;
                    Releasable releasable = (Releasable) obj2;
                    releasable.release();
                    return NoValue.INSTANCE;
            }
        }
    
        @Override
        public final void onSuccess(Object result) {
            // Play task results and consent failures reach the same invoke, so mode must match the
            // argument type the registered listener delivers.
            invoke(result);
        }

        @Override
        public final void onConsentInfoUpdateFailure(FormError error) {
            invoke(error);
        }
    }
