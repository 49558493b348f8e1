// Stands in for kotlinx.coroutines.Dispatchers under the name app.async.AsyncDispatchers: background is IO.
package app.async;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AsyncDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
