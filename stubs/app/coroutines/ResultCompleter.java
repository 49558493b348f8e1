// Stands in for the completer handed to a future's resolver (androidx concurrent-futures keeps its own Completer final): nothing is called on it here.
package app.coroutines;

public class ResultCompleter {
}
