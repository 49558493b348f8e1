// Stands in for a measurement SDK component that reaches the logs.
package app.consent;

public class X_2 extends core.Component {
    public X_2(g0_2 host) {
        super(host);
    }

    public EventLogger j() {
        return host.logger;
    }
}
