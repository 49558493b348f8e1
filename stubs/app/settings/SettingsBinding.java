// Stands in for the settings module of Firebase In-App Messaging (not served).
package app.settings;

public class SettingsBinding {
}
