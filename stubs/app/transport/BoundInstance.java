// Stands in for an unidentified Dagger-style factory product: a delegate bound to a dependency.
package app.transport;

import app.dispatch.TaggedDelegate;

public final class BoundInstance {
    public final TaggedDelegate delegate;
    public final Dependency dependency;

    public BoundInstance(TaggedDelegate delegate, Dependency dependency) {
        this.delegate = delegate;
        this.dependency = dependency;
    }
}
