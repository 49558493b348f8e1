// Stands in for androidx concurrent-futures' CallbackToFutureAdapter.Resolver under the name app.coroutines.MediaListFragment.
package app.coroutines;

public interface MediaListFragment {
    Object fetch(ResultCompleter completer);
}
