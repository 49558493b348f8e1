// Stands in for the measurement SDK's component base: a part that belongs to the central object.
package core;

import app.consent.MeasurementPrefs;
import app.consent.g0_2;

public class Component {
    public final g0_2 host;

    public Component(g0_2 host) {
        this.host = host;
    }

    public MeasurementPrefs settings() {
        return host.B;
    }
}
