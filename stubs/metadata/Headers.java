// Stands in for gRPC's Metadata (gRPC is not served): request headers by name.
package metadata;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Headers {
    public static final Marshaller STRING_MARSHALLER = new Marshaller();
    public final Map values = new LinkedHashMap();

    /**
     * This replaces any earlier value, whereas gRPC's Metadata.put keeps every value.
     */
    public void put(HeaderKey key, String value) {
        values.put(key.name, value);
    }
}
