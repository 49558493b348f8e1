// Stands in for the API client module of Firebase In-App Messaging (not served).
package app.jobs;

public class JobConfig {
}
