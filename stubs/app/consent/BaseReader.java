// Stands in for the measurement SDK's base of components that may need initialization.
package app.consent;

public abstract class BaseReader extends core.Component {
    protected BaseReader(Host host) {
        super(host);
    }

    public abstract boolean performInitialization();
}
