// Stands in for a module of an unidentified SDK's component (not served): the module it was built from.
package providers;

public class ComponentModule {
    public Object parent;
}
