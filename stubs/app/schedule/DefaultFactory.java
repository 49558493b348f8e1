// Stands in for a module-less Dagger factory of Firebase In-App Messaging (not served): a fresh system clock.
package app.schedule;

import app.clock.SystemTimeProvider;
import app.di.Provider;

public final class DefaultFactory implements Provider {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    @Override
    public Object get() {
        return new SystemTimeProvider();
    }
}
