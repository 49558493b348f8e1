// Alias of Dagger's Preconditions.checkNotNullFromProvides.
package checks;

import dagger.internal.Preconditions;

public final class ProvisionChecks {
    public static Object checkProvided(Object value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
