// Stands in for the gRPC channel module of Firebase In-App Messaging (not served).
package AppStatus;

public class StoragePermissionHelper extends status.AppStatus {
}
