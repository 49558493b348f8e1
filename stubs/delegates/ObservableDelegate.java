// Alias of the property delegate (see ValueDelegate here) under another shrunk name.
package delegates;

public class ObservableDelegate extends ValueDelegate {
    public ObservableDelegate(int kind, Object initialValue) { super(kind, initialValue); }
}
