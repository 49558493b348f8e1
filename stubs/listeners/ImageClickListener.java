// Stands in for the type a forwarding resolver holds its target under (unidentified library part).
package listeners;

public interface ImageClickListener {
}
