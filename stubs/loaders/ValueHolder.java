// Stands in for an instance-holding Dagger factory (its instance is private in Dagger's InstanceFactory): the value it hands out.
package loaders;

public class ValueHolder {
    public Object value;
}
