// Stands in for a dependency type of an unidentified SDK's upload worker (not served).
package backend;

public interface SourceFactory {
}
