// Alias of kotlinx.coroutines' CoroutineDispatcher under the name dispatching.Dispatcher.
package dispatching;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class Dispatcher extends CoroutineDispatcher {
}
