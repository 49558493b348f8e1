// Stands in for an SDK callback interface (unidentified): c(code, startTime, label) reports a call that ended, with a label.
package callbacks;

public interface LabeledCallEndListener {
    void c(int code, long startTime, String label);
}
