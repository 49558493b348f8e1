// Stands in for androidx FragmentManager's private record of a launched request: the who of the fragment that asked, and its request code.
package fragments;

public final class LaunchedFragmentInfo {
    public final String u;
    public final int v;

    public LaunchedFragmentInfo(String who, int requestCode) {
        this.u = who;
        this.v = requestCode;
    }
}
