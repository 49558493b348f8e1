// Stands in for Dagger factories of Firebase In-App Messaging (not served) that build from three providers; kind picks which.
package app.core;

import app.di.Provider;
import app.inject.ValueProvider;

public final class TripleFactory implements Provider {
    public final ValueProvider first;
    public final ValueProvider second;
    public final ValueProvider third;
    public final int kind;

    public TripleFactory(ValueProvider first, ValueProvider second, ValueProvider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Object a = first.get();
        Object b = second.get();
        Object c = third.get();
        return kind == 0 ? new JobQueue(a, b, c) : new Repository(a, b, c);
    }
}
