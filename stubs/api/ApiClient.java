// Stands in for the system clock of Firebase In-App Messaging (not served).
package api;

public class ApiClient {
}
