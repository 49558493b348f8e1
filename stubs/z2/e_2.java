// Stands in for the Mobile Ads SDK's JSON body writer interface: g(writer) writes one part of a request log.
package z2;

import android.util.JsonWriter;

import java.io.IOException;

public interface e_2 {
    void g(JsonWriter writer) throws IOException;
}
