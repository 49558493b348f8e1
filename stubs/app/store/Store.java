// Stands in for a storage client of Firebase In-App Messaging (not served): keeps what the graph built it from.
package app.store;

import java.util.Arrays;
import java.util.List;

public final class Store {
    public final List parts;

    public Store(Object... parts) {
        this.parts = Arrays.asList(parts);
    }
}
