// Stands in for an SDK callback interface (unidentified): c(code, startTime, label) reports a call that ended, with a label.
package y3;

public interface a_2 {
    void c(int code, long startTime, String label);
}
