// Stands in for kotlinx.coroutines.CoroutineScope under the name concurrent.EventParcel (the receiver of a suspend block).
package concurrent;

public interface EventParcel extends kotlinx.coroutines.CoroutineScope {
}
