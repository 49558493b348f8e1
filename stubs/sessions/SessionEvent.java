// Stands in for Firebase Sessions' session event (not served).
package sessions;

public final class SessionEvent {
}
