// Stands in for an unidentified Dagger-style dependency key that the merged callbacks bind a delegate to.
package app.transport;

public final class Dependency {
}
