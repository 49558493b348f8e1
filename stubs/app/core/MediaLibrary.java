// Stands in for the display media store of Firebase In-App Messaging (not served): keeps what the graph built it from.
package app.core;

import java.util.Arrays;
import java.util.List;

public final class MediaLibrary {
    public final List parts;

    public MediaLibrary(Object... parts) {
        this.parts = Arrays.asList(parts);
    }
}
