// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the name app.coroutine.SuspendTask; create takes its
// arguments in the order the subclasses write them (continuation first).
package app.coroutine;

import app.continuation.ContinuationHandle;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendTask extends SuspendLambda implements ContinuationHandle {
    protected SuspendTask(int arity, ContinuationHandle completion) { super(arity, completion); }

    public abstract ContinuationHandle create(ContinuationHandle completion, Object value);
}
