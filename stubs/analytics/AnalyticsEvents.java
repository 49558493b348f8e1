// Stands in for Firebase In-App Messaging's analytics events manager (not served): its connector and listener handle.
package analytics;

import measurement.AnalyticsConnector;

public class AnalyticsEvents {
    public AnalyticsConnector connector;
    public Object handle;
}
