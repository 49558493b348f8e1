// Stands in for the measurement SDK's OnEventListener (not served): a listener told of logged events.
package events;

public interface MeasurementEventListener {
}
