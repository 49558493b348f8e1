// Stands in for the Dagger factories of Firebase In-App Messaging (not served)'s scheduler module; kind picks which.
package app.factories;

import app.di.Provider;
import app.core.SchedulerService;
import app.store.Store;
import app.work.WorkConfig;

public final class WorkFactory implements Provider {
    public final WorkConfig module;
    public final int kind;

    public WorkFactory(WorkConfig module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? new Store(module, kind) : new SchedulerService(module);
    }
}
