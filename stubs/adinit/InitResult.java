// Stands in for Google Mobile Ads' InitializationStatus (GMA is not served): no adapter is ready.
package adinit;

import java.util.Collections;
import java.util.Map;

public final class InitResult {
    public Map<String, Object> getAdapterStatusMap() { return Collections.emptyMap(); }
}
