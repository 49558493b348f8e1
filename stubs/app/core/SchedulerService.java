// Stands in for the scheduler of Firebase In-App Messaging (not served): keeps what the graph built it from.
package app.core;

import java.util.Arrays;
import java.util.List;

public final class SchedulerService {
    public final List parts;

    public SchedulerService(Object... parts) {
        this.parts = Arrays.asList(parts);
    }
}
