// Stands in for a kotlinx.coroutines internal handle that SplashLambda's merged default case releases.
package coroutines;

public interface Releasable {
    void release();
}
