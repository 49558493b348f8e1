// Stands in for the system clock module of Firebase In-App Messaging (not served).
package clientmodule;

public class ApiClientModule extends app.config.ComponentConfig {
}
