// Stands in for the executors module of Firebase In-App Messaging (not served).
package app.executors;

public class ExecutorConfig {
}
