// Stands in for the provider slots of an unidentified SDK's component (not served).
package holder;

public final class ObjectTuple {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
}
