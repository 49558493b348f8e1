// Stands in for the display notifier of Firebase In-App Messaging (not served): keeps what the graph built it from.
package app.core;

import java.util.Arrays;
import java.util.List;

public final class Notifier {
    public final List parts;

    public Notifier(Object... parts) {
        this.parts = Arrays.asList(parts);
    }
}
