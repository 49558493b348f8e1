// Alias of Play services' tasks Continuation under the name TaggedHolder gives it.
package tasks;

import com.google.android.gms.tasks.Continuation;

public interface TaskContinuation extends Continuation {
}
