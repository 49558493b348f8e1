// Stands in for DataStore's internal Final state that SplashLambda's merged case 1 records.
package storage;

public final class FailedState {
    public final Throwable error;

    public FailedState(Throwable error) { this.error = error; }
}
