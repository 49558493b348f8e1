// Stands in for a Firebase Sessions datastore-backed object (not served): keeps the store and dispatcher it is built on.
package session;

import androidx.datastore.core.DataStore;

import dispatching.Dispatcher;

public class Session {
    public final DataStore dataStore;
    public final Dispatcher dispatcher;

    public Session(DataStore dataStore, Dispatcher dispatcher) {
        this.dataStore = dataStore;
        this.dispatcher = dispatcher;
    }
}
