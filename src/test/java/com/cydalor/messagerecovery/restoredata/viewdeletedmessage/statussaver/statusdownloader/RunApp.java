package com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's run command: starts an activity of the app under Robolectric (the launcher, or
 * -Dactivity=.some.Activity), clicks the views named in -Dclick=id1,id2 one after another, and after
 * each step prints the texts that the screen shows and writes a screenshot (-Dpng, default
 * target/screen.png; later steps add -1, -2 ...). Not part of the test suite (run with -Dtest=RunApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    private static final String PACKAGE = "com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader";

    @Test
    public void run() throws Exception {
        // The default is the launcher screen. A name that starts with "." is taken as relative to
        // the app package, so ".activities.Splash1" becomes PACKAGE + ".activities.Splash1".
        String name = System.getProperty("activity", ".activities.Splash1");
        Class<? extends Activity> cls = Class.forName(name.startsWith(".") ? PACKAGE + name : name)
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        String png = System.getProperty("png", "target/screen.png");
        // Splitting an empty string gives one empty name, which would be looked up as an id, so an
        // empty or unset -Dclick means no clicks at all.
        String[] clicks = System.getProperty("click", "").isEmpty() ? new String[0] : System.getProperty("click").split(",");
        // Step 0 is the first screen before any click, so n clicks give n + 1 printouts and
        // screenshots.
        for (int step = 0; step <= clicks.length; step++) {
            if (step > 0) {
                // A name with no such id on the current screen finds no view; it is reported and
                // skipped, and the run goes on.
                View view = activity.findViewById(activity.getResources().getIdentifier(clicks[step - 1], "id", activity.getPackageName()));
                System.out.println("== click " + clicks[step - 1] + (view == null ? ": no such view on this screen" : ""));
                if (view != null) view.performClick();
            }
            // Runs the main-thread work that is due within -Dseconds (default 1), so posted and
            // delayed work happens before the screen is read.
            ShadowLooper.idleMainLooper(Long.getLong("seconds", 1), TimeUnit.SECONDS);
            Intent next;
            // Follows each screen the app started, so later clicks look up their ids on the newest
            // one.
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                System.out.println("== started " + next + (next.getComponent() == null ? "" : ": now on " + next.getComponent().getClassName()));
                // Stops at the first intent with no component or one for another package, such as
                // a browser or a chooser, because that screen cannot be built here. Any intents
                // still queued after it are not read.
                if (next.getComponent() == null || !next.getComponent().getPackageName().equals(activity.getPackageName())) break;
                // The intent is passed on so the new screen gets its extras.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                ShadowLooper.idleMainLooper(Long.getLong("seconds", 1), TimeUnit.SECONDS);
            }
            System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
            View root = activity.getWindow().getDecorView();
            printTexts(root, "");
            // Bitmap.createBitmap refuses a width or height of 0, so a view that was never laid
            // out still gets a 1x1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // With the default path, step 2 writes target/screen-2.png.
            String file = step == 0 ? png : png.replace(".png", "-" + step + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot " + file);
        }
    }

    /**
     * Skips a view that is not VISIBLE together with all of its children. Only non-empty texts are
     * printed, and every line uses the same indent.
     */
    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent);
        }
    }

}
