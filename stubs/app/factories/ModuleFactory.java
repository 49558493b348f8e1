// Stands in for the Dagger factories of Firebase In-App Messaging (not served)'s storage module; kind picks which.
package app.factories;

import app.di.Provider;
import app.modules.AppModule;
import app.store.Store;

public final class ModuleFactory implements Provider {
    public final AppModule module;
    public final int kind;

    public ModuleFactory(AppModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new Store(module, kind);
    }
}
