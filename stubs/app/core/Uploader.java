// Stands in for the metrics uploader of Firebase In-App Messaging (not served): keeps what the graph built it from.
package app.core;

import java.util.Arrays;
import java.util.List;

public final class Uploader {
    public final List parts;

    public Uploader(Object... parts) {
        this.parts = Arrays.asList(parts);
    }
}
