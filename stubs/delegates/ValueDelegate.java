// Stands in for kotlin.properties.ObservableProperty as the shrunk code uses it: a property delegate
// whose value field callers read and write directly.
package delegates;

public class ValueDelegate implements kotlin.properties.ReadWriteProperty<Object, Object> {
    public Object value;

    public ValueDelegate(int kind, Object initialValue) { this.value = initialValue; }

    @Override
    public Object getValue(Object thisRef, kotlin.reflect.KProperty<?> property) { return value; }

    @Override
    public void setValue(Object thisRef, kotlin.reflect.KProperty<?> property, Object value) { this.value = value; }
}
