// Stands in for a header value marshaller of Firebase In-App Messaging (not served).
package metadata;

public class Marshaller {
}
