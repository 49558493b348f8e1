// Stands in for Dagger's Preconditions under the name app.transport.Checks: hands on to the real check.
package app.transport;

public final class Checks {
    public static void requireValue(Object value) { dagger.internal.Preconditions.checkNotNull(value); }
}
