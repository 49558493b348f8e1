// Stands in for Dagger factories of Firebase In-App Messaging (not served) that build from one provider; kind picks which.
package app.core;

import app.di.Provider;
import app.inject.ValueProvider;

public final class SingleFactory implements Provider {
    public final ValueProvider source;
    public final int kind;

    public SingleFactory(ValueProvider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 1 ? new Notifier(source.get()) : new SettingsStore(source.get());
    }
}
