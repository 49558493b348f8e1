// Stands in for a measurement SDK part (not served) that holds the central object.
package analytics;

public class HostHolder {
    public final Host host;

    public HostHolder(Host host) { this.host = host; }
}
