// Stands in for RxJava's Consumer interface (io.reactivex.functions.Consumer; RxJava is not in the build): accept(value) takes one value.
package functions;

public interface Consumer {
    void accept(Object value);
}
