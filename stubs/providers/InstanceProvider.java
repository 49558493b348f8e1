// Stands in for an unidentified SDK's instance supplier (not served): creates the instance.
package providers;

public interface InstanceProvider {
    Object create();
}
