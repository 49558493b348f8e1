// Stands in for the impression exporter of Firebase In-App Messaging (not served): keeps what the graph built it from.
package app.core;

import java.util.Arrays;
import java.util.List;

public final class Exporter {
    public final List parts;

    public Exporter(Object... parts) {
        this.parts = Arrays.asList(parts);
    }
}
