// Stands in for the channel to the service host of Firebase In-App Messaging (not served): keeps what the graph built it from.
package app.prefs;

import java.util.Arrays;
import java.util.List;

public final class PreferenceStore {
    public final List parts;

    public PreferenceStore(Object... parts) {
        this.parts = Arrays.asList(parts);
    }
}
