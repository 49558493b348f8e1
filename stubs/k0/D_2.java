// Stands in for androidx FragmentManager's private record of a launched request: the who of the fragment that asked.
package k0;

public final class D_2 {
    public final String u;

    public D_2(String who) {
        this.u = who;
    }
}
