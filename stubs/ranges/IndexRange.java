// Stands in for kotlin.ranges.IntRange as the shrunk code reads it.
package ranges;

public class IndexRange extends IndexProgression {
    public IndexRange(int first, int last) { super(first, last); }
}
