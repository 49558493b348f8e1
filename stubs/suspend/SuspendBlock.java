// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the name suspend.SuspendBlock; create takes its
// arguments in the order the subclasses write them (continuation first).
package suspend;

import continuations.Resumable;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements Resumable {
    protected SuspendBlock(int arity, Resumable completion) { super(arity, completion); }

    public abstract Resumable create(Resumable completion, Object value);
}
