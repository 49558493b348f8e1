/*
 * Wraps a ValueProvider so its value is computed once and then shared by all callers across
 * threads; UNINITIALIZED marks the state before computation.
 */
package scope;

import providers.ValueProvider;

public final class ScopedProvider implements ValueProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider delegate;
    public volatile Object instance;

    /**
     * An already scoped provider is returned as it is, so wrapping twice adds no second cache.
     */
    public static ValueProvider of(ValueProvider valueProvider) {
        if (valueProvider instanceof ScopedProvider) {
            return valueProvider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.delegate = valueProvider;
        return scopedProvider;
    }

    // Double-checked locking: the delegate is asked once and its result is cached.
    @Override
    public final Object get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    obj = this.delegate.get();
                    Object obj3 = this.instance;
                    // If the delegate called get() again and stored a different object, the two
                    // results clash and the call fails.
                    if (obj3 != obj2 && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj;
                    // The delegate is dropped after the value is stored, so it can be
                    // garbage-collected.
                    this.delegate = null;
                }
            }
        }
        return obj;
    }
}
