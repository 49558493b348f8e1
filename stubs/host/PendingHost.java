// Stands in for the owner of a pending-actions controller in library code the shrinker merged (unidentified).
package host;

public class PendingHost {
    public Controller controller;

    public interface Controller {
        void executePending();
    }
}
