// Stands in for RxJava's Action interface (io.reactivex.functions.Action; RxJava is not in the build): run() does the action.
package functions;

public interface Action {
    void run();
}
