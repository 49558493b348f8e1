// Stands in for androidx FragmentManager's permission-request queue and fragment store, which the library keeps private.
package fragments;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class FragmentManagerState {
    /** Pending permission requests, oldest first. */
    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final Store c = new Store();

    public static final class Store {
        public final Map<String, Object> fragments = new HashMap<>();

        /** The fragment with the given who, or null. */
        public Object k(String who) {
            return fragments.get(who);
        }
    }
}
