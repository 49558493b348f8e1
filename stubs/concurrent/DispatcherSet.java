// Stands in for kotlinx.coroutines.Dispatchers under the name concurrent.DispatcherSet: background is IO.
package concurrent;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherSet {
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
