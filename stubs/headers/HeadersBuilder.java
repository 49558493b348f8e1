// Stands in for a headers builder (unidentified): namesAndValues holds the names and values in turn.
package headers;

import java.util.ArrayList;
import java.util.List;

public final class HeadersBuilder {
    public final List<String> namesAndValues = new ArrayList<>();
}
