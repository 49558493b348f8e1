// Stands in for the lazy initializer of a Firebase Sessions object (not served).
package factories;

public interface SessionFactory {
    Object newSession();
}
