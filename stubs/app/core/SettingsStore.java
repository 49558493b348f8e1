// Stands in for the settings store of Firebase In-App Messaging (not served): keeps what the graph built it from.
package app.core;

import java.util.Arrays;
import java.util.List;

public final class SettingsStore {
    public final List parts;

    public SettingsStore(Object... parts) {
        this.parts = Arrays.asList(parts);
    }
}
