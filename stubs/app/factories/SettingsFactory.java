// Stands in for the Dagger factories of Firebase In-App Messaging (not served)'s settings module; kind picks which.
package app.factories;

import app.di.Provider;
import app.analytics.AnalyticsService;
import app.settings.SettingsBinding;
import app.time.TimeSource;

public final class SettingsFactory implements Provider {
    public final SettingsBinding module;
    public final int kind;

    public SettingsFactory(SettingsBinding module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? new TimeSource(module) : new AnalyticsService(module);
    }
}
