// Stands in for the test device helper of Firebase In-App Messaging (not served).
package service;

public final class ServiceWrapper {
    public final ServiceClient client;

    public ServiceWrapper(ServiceClient client) {
        this.client = client;
    }
}
