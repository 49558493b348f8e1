package runnables;

import com.cydalor.messagerecovery.restoredata.viewdeletedmessage.statussaver.statusdownloader.activities.Splash1;

/**
 * Delayed splash step; kind 7 shows the Start button once ads are skipped.
 */
public final class SplashRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public SplashRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 7 acts, and target must then be a Splash1. Any other kind runs and does
        // nothing.
        if (kind == 7) {
            ((Splash1) target).showStartButton();
        }
    }
}
