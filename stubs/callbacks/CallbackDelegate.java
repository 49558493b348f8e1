// Stands in for the object a merged callback holds when TaggedDelegate is built on it (unidentified library part).
package callbacks;

public class CallbackDelegate {
}
