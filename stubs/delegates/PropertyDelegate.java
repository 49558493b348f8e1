// Alias of the property delegate (see ValueDelegate here) under another shrunk name.
package delegates;

public class PropertyDelegate extends ValueDelegate {
    public PropertyDelegate(int kind, Object initialValue) { super(kind, initialValue); }
}
