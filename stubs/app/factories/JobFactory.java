// Stands in for the Dagger factories of Firebase In-App Messaging (not served)'s API client module; kind picks which.
package app.factories;

import app.di.Provider;
import app.inject.ValueProvider;
import app.jobs.JobConfig;
import app.store.Store;

public final class JobFactory implements Provider {
    public final JobConfig module;
    public final ValueProvider source;
    public final int kind;

    public JobFactory(JobConfig module, ValueProvider source, int kind) {
        this.module = module;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new Store(module, source.get(), kind);
    }
}
