// Stands in for an unidentified SDK's component supplier (not served): creates the component.
package providers;

public interface ComponentFactory {
    Object create();
}
