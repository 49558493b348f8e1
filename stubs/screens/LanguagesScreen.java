// Stands in for the resolver a forwarding resolver hands on to (unidentified library part): attaches the completer.
package screens;

import app.coroutines.ResultCompleter;

public interface LanguagesScreen {
    Object attachCompleter(ResultCompleter completer);
}
