// Stands in for the scheduler module of Firebase In-App Messaging (not served).
package app.work;

public class WorkConfig {
}
