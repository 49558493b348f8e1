// Stands in for the system clock of Firebase In-App Messaging (not served).
package app.clock;

public class SystemTimeProvider {
}
