/*
 * Application entry point that initialises Firebase, replaces the StrictMode VM policy, and
 * subscribes the device to the "all" messaging topic. It also registers itself both for
 * per-activity callbacks and as a process lifecycle observer. The activity callbacks and the
 * foreground hook all have empty bodies.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.app;

import callbacks.CompletionCallback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

public class App extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    @Override
    public final void onCreate() {
        super.onCreate();
        // Firebase is initialised first because FirebaseMessaging.getInstance below depends on the
        // default FirebaseApp.
        FirebaseApp.initializeApp(this);

        // An empty VM policy lets file:// URIs be shared with other apps
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        // The subscription completes asynchronously, and its result goes to CompletionCallback.
        FirebaseMessaging.getInstance().subscribeToTopic("all")
                .addOnCompleteListener(new CompletionCallback(21));
        registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner sends ON_START when the app's first activity starts, and that
        // event reaches onMoveToForeground through App_LifecycleAdapter.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex is installed here, before onCreate, so classes from secondary dex files can
        // load by the time onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
    }
}
