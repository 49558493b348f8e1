// Stands in for an SDK clock interface (not served): now() gives the time in milliseconds.
package time;

public interface Clock {
    long now();
}
