// Stands in for the dispatchers module of Firebase In-App Messaging (not served).
package app.threading;

public class DispatcherSet {
}
