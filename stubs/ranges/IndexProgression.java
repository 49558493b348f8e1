// Stands in for kotlin.ranges.IntProgression as the shrunk code reads it (first and last as fields).
package ranges;

public class IndexProgression {
    public final int first;
    public final int last;

    public IndexProgression(int first, int last) { this.first = first; this.last = last; }
}
