/*
 * Dispatches process lifecycle events to App's annotated method. For a specific ON_START event it
 * calls onMoveToForeground, and it ignores every other event and the on-any pass.
 */
package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.app;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class App_LifecycleAdapter implements GeneratedAdapter {
    public final App app;

    public App_LifecycleAdapter(App app) {
        this.app = app;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                // Without a logger the call always runs; with one, approveCall must approve it
                // first.
                if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                    app.onMoveToForeground();
                }
            }
        }
    }
}
