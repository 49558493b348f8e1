// Stands in for the service host module of Firebase In-App Messaging (not served).
package status;

public class AppStatus {
}
