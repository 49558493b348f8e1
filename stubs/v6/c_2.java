// Stands in for an SDK callback interface (unidentified): b(code, startTime) reports a call that ended.
package v6;

public interface c_2 {
    void b(int code, long startTime);
}
