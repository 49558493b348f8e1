package callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs how the start-up topic subscription ended; the kind is the merged-class selector (21).
 */
public final class CompletionCallback implements OnCompleteListener<Void> {
    public final int kind;

    public CompletionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Log.d("App", "Subscribed to the messaging topic");
        } else {
            // A failed task carries its exception into the log. A cancelled task also lands here,
            // with a null exception.
            Log.w("App", "Messaging topic subscription failed", task.getException());
        }
    }
}
