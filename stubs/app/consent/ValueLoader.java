// Stands in for the measurement SDK's flag loader: getValue() reads the flag's current value.
package app.consent;

public interface ValueLoader {
    Object getValue();
}
