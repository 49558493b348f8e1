// Stands in for kotlinx.coroutines.CoroutineScope under the name app.async.EventParcel (the receiver of a suspend block).
package app.async;

public interface EventParcel extends kotlinx.coroutines.CoroutineScope {
}
