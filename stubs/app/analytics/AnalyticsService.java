// Stands in for the analytics connector of Firebase In-App Messaging (not served): keeps what the graph built it from.
package app.analytics;

import java.util.Arrays;
import java.util.List;

public final class AnalyticsService {
    public final List parts;

    public AnalyticsService(Object... parts) {
        this.parts = Arrays.asList(parts);
    }
}
