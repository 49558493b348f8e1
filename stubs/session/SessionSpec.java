// Stands in for a Firebase Sessions lazy holder (not served): the store and dispatcher its session is built on.
package session;

public class SessionSpec {
    public Object dataStore;
    public Object dispatcher;
}
