// Stands in for Play services' app set ID client (not served): the client it falls back to.
package appset;

public class AppSetClient {
    public Object fallback;
}
