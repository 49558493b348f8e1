// Stands in for a one-argument function interface (unidentified) that AnalyticsCallback implements.
package functions;

public interface ValueFunction {
    Object apply(Object value);
}
