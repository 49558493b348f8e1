// Stands in for kotlin.coroutines.Continuation under the name app.continuation.ContinuationHandle.
package app.continuation;

public interface ContinuationHandle extends kotlin.coroutines.Continuation<Object> {
}
