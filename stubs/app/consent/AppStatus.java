// Stands in for the measurement SDK's main-thread check.
package app.consent;

import android.os.Looper;

public final class AppStatus {
    public static final class StoragePermissionHelper {
        public static boolean isMainThread() {
            return Looper.getMainLooper().getThread() == Thread.currentThread();
        }
    }
}
