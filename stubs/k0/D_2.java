// Stands in for androidx FragmentManager's private record of a launched request: the who of the fragment that asked, and its request code.
package k0;

public final class D_2 {
    public final String u;
    public final int v;

    public D_2(String who, int requestCode) {
        this.u = who;
        this.v = requestCode;
    }
}
