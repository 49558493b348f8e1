// Stands in for the value type of a Dagger @Provides method that the merged callbacks return (unidentified).
package app.provided;

public class ProvidedValue {
}
