// Stands in for the shared preferences client of Firebase In-App Messaging (not served).
package service;

public class ServiceClient {
}
