// Stands in for a comparator type (unidentified) that AnalyticsCallback sorts with.
package B4;

import java.util.Comparator;

public interface a_2 extends Comparator<Object> {
}
