// Stands in for the Mobile Ads SDK's JSON body writer interface: g(writer) writes one part of a request log.
package ads;

import android.util.JsonWriter;

import java.io.IOException;

public interface RequestLogWriter {
    void g(JsonWriter writer) throws IOException;
}
