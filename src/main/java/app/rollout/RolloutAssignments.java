package app.rollout;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the current rollout assignments, capped at {@link #maxEntries}.
 */
public final class RolloutAssignments {

    /**
     * The maximum number of rollout assignments that can be added at once. If the number of
     * rollout assignments added at once exceeds this amount, only the first {@link
     * RolloutAssignments#maxEntries} rollout assignments will be respected.
     */
    public int maxEntries;

    public ArrayList entries;

    /**
     * The copy is made under the lock, so a returned list never changes when entries are later
     * replaced.
     */
    public synchronized List getEntries() {
        return Collections.unmodifiableList(new ArrayList<>(entries));
    }

    public synchronized boolean replaceEntries(List assignments) {
        // Old entries are dropped before the size check, so each call replaces the whole list
        // rather than merging into it.
        entries.clear();
        if (assignments.size() > maxEntries) {
            Log.w(
                    "FirebaseCrashlytics",
                    "Ignored 0 entries when adding rollout assignments. Maximum allowable: "
                            + maxEntries,
                    null);
            // Keeps the first maxEntries in input order; a maxEntries of 0 leaves the list empty.
            assignments = assignments.subList(0, maxEntries);
        }
        return entries.addAll(assignments);
    }
}
