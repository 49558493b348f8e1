// Stands in for Dagger factories of Firebase In-App Messaging (not served) that build from a module or provider and a provider; kind picks which.
package app.core;

import app.di.Provider;
import app.inject.ValueProvider;
import app.store.Store;
import app.prefs.PreferenceStore;

public final class CompositeFactory implements Provider {
    public final Object first;
    public final Object second;
    public final int kind;

    public CompositeFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public CompositeFactory(Object first, Object second) {
        this(first, second, 0);
    }

    @Override
    public Object get() {
        Object a = first instanceof ValueProvider ? ((ValueProvider) first).get() : first;
        Object b = ((ValueProvider) second).get();
        switch (kind) {
            case 1:
                return new Exporter(a, b);
            case 2:
                return new Store(a, b);
            case 3:
                return new PreferenceStore(a, b);
            default:
                return new Uploader(a, b);
        }
    }
}
