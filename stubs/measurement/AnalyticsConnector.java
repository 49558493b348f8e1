// Stands in for Firebase's AnalyticsConnector (not served): registers a listener for an origin.
package measurement;

import relay.ListenerRelay;

public interface AnalyticsConnector {
    Object register(String origin, ListenerRelay listener);
}
