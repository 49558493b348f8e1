// Stands in for the test device module of Firebase In-App Messaging (not served).
package databinding;

public class FrameBinding {
}
