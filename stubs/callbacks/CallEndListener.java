// Stands in for an SDK callback interface (unidentified): b(code, startTime) reports a call that ended.
package callbacks;

public interface CallEndListener {
    void b(int code, long startTime);
}
