/*
 * Memoizes a delegate provider with double-checked locking. The first get call takes the instance
 * lock, calls the delegate, stores the result in value and drops the delegate, and later calls
 * return value without locking. A sentinel object marks the uncomputed state, so a null result is
 * cached too.
 */
package app.di;

import inject.BaseProvider;

/** Wraps a provider so that the wrapped one is asked for its value only once. */
public final class DoubleCheckProvider implements BaseProvider {
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider delegate;
  public volatile Object value;

  public static BaseProvider of(Provider delegate) {
    if ((Object) delegate instanceof DoubleCheckProvider) {
      return delegate;
    }
    DoubleCheckProvider result = new DoubleCheckProvider();
    result.value = UNINITIALIZED;
    result.delegate = delegate;
    return result;
  }

  @Override
  public Object get() {
    Object result = value;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = value;
        if (result == UNINITIALIZED) {
          result = delegate.get();

          Object currentValue = value;
          // A recursive get on the same thread may already have stored a value, because the lock
          // is reentrant; that stored value must be the same object as this result, otherwise the
          // conflict is reported.
          if (!(currentValue == UNINITIALIZED || currentValue == result)) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentValue
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }

          value = result;

          // Once value holds something other than the sentinel, the delegate is never read again,
          // so clearing it releases the reference.
          delegate = null;
        }
      }
    }
    return result;
  }
}
