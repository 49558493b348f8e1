// Stands in for the holder of the shared Dagger-style dependency that the merged callbacks bind to.
package app.transport;

public final class Dependencies {
    public static final Dependency SHARED = new Dependency();
}
