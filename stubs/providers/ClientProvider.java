// Stands in for a provider of the shared preferences client of Firebase In-App Messaging (not served).
package providers;

public interface ClientProvider extends ValueProvider {
}
