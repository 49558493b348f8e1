// Stands in for the campaign repository of Firebase In-App Messaging (not served): keeps what the graph built it from.
package app.core;

import java.util.Arrays;
import java.util.List;

public final class Repository {
    public final List parts;

    public Repository(Object... parts) {
        this.parts = Arrays.asList(parts);
    }
}
