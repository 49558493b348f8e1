// Alias of Dagger's Preconditions.checkNotNullFromComponent.
package app.check;

import dagger.internal.Preconditions;

public final class ProviderChecks {
    public static Object requireProvided(Object value) {
        return Preconditions.checkNotNullFromComponent(value);
    }
}
