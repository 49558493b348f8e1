// Stands in for the gRPC client module of Firebase In-App Messaging (not served): holds the app instance.
package modules;

public final class HeadersModule {
    public final Object app;

    public HeadersModule(Object app) {
        this.app = app;
    }
}
