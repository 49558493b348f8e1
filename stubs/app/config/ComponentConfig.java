// Stands in for a component module of Firebase In-App Messaging (not served).
package app.config;

public class ComponentConfig {
}
