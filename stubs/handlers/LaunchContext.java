// Stands in for the Mobile Ads SDK's context handed to the URL launcher; nothing reads a member of it.
package handlers;

public final class LaunchContext {
}
