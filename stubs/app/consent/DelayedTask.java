// Stands in for the measurement SDK's delayed task: schedule(ms) runs the task once on the main thread after that delay, in place of any run still pending.
package app.consent;

import android.os.Handler;
import android.os.Looper;

public final class DelayedTask {
    public final Runnable task;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DelayedTask(Runnable task) {
        this.task = task;
    }

    public void schedule(long delayMillis) {
        handler.removeCallbacks(task);
        handler.postDelayed(task, delayMillis);
    }
}
