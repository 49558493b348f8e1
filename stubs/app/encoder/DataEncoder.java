// Stands in for Glide's Encoder (com.bumptech.glide.load.Encoder) under the name and parameter types the merged callbacks use.
package app.encoder;

import java.io.File;

public interface DataEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
