package countdown;

/**
 * A screen told when its one-second countdown ends.
 */
public interface TimerHost {
    /**
     * Runs when the countdown ends; the host reacts, and nothing is returned.
     */
    void onTimerFinished();
}
