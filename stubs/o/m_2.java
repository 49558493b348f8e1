// Stands in for a one-argument function interface (unidentified) that AnalyticsCallback implements.
package o;

public interface m_2 {
    Object apply(Object value);
}
