// Stands in for Glide's LazyHeaders.Builder as the merged callbacks read it: the header map.
package app.loaders;

import java.util.HashMap;
import java.util.Map;

public class HeaderBuilder {
    public final Map headers = new HashMap();
}
