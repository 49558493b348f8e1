// Stands in for the measurement SDK's session component: it reaches the central object, its worker, store and event store.
package app.consent;

public class X0_2 extends X_2 {
    public final Object v;

    public X0_2(g0_2 host) {
        super(host);
        this.v = host;
    }

    public void u() {
        host.D.u();
    }

    public void B() {
        g0_2.c(host.B);
    }

    public MeasurementPrefs s() {
        return host.B;
    }

    public g0_2.Events v() {
        return host.events;
    }
}
