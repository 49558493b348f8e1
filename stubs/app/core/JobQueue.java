// Stands in for the campaign fetch queue of Firebase In-App Messaging (not served): keeps what the graph built it from.
package app.core;

import java.util.Arrays;
import java.util.List;

public final class JobQueue {
    public final List parts;

    public JobQueue(Object... parts) {
        this.parts = Arrays.asList(parts);
    }
}
