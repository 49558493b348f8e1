// Stands in for gRPC's Metadata.Key (gRPC is not served): a header name and its marshaller.
package metadata;

public final class HeaderKey {
    public final String name;
    public final Marshaller marshaller;

    /**
     * Unlike gRPC's Metadata.Key, names here are not checked for disallowed characters.
     */
    public HeaderKey(String name, Marshaller marshaller) {
        this.name = name.toLowerCase(java.util.Locale.ROOT);
        this.marshaller = marshaller;
    }
}
