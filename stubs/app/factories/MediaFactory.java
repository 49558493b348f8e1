// Stands in for the Dagger factories of Firebase In-App Messaging (not served)'s display module; kind picks which.
package app.factories;

import app.di.Provider;
import app.inject.ValueProvider;
import app.core.MediaLibrary;
import app.modules.AppModule;

public final class MediaFactory implements Provider {
    public final AppModule module;
    public final ValueProvider source;
    public final int kind;

    public MediaFactory(AppModule module, ValueProvider source, int kind) {
        this.module = module;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new MediaLibrary(module, source.get());
    }
}
