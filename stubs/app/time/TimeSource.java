// Stands in for the rate limiter clock of Firebase In-App Messaging (not served): keeps what the graph built it from.
package app.time;

import java.util.Arrays;
import java.util.List;

public final class TimeSource {
    public final List parts;

    public TimeSource(Object... parts) {
        this.parts = Arrays.asList(parts);
    }
}
