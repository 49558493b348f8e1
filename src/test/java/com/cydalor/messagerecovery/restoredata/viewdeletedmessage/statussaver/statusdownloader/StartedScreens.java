package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader;

import android.app.Activity;
import android.content.Intent;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts screens for a test and destroys them after it, so that no screen outlives its test (AppCompat
 * keeps every live screen and recreates them all when the night mode changes).
 */
public final class StartedScreens extends ExternalResource {
    /**
     * Screens are kept in start order, and all of them are torn down in after().
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    <T extends Activity> ActivityController<T> start(Class<T> type) {
        // With a null intent, Robolectric builds a default intent for the class.
        return start(type, null);
    }

    public <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        // setup() leaves the screen resumed, which after() relies on when it pauses it first.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller;
    }

    @Override
    protected void after() {
        for (ActivityController<?> controller : started) {
            // Pause, stop and destroy follow the lifecycle order from resumed. Skipping a step
            // would end the screen from a state it cannot leave that way.
            controller.pause().stop().destroy();
        }
    }
}
