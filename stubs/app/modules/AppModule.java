// Stands in for a storage module of Firebase In-App Messaging (not served).
package app.modules;

public class AppModule {
}
