// Stands in for the application module of an unidentified SDK's component (not served).
package wrappers;

public class AppHolder {
    public Object value;
}
