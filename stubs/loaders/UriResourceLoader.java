// Alias of Glide's UriLoader under the name loaders.UriResourceLoader.
package loaders;

import android.net.Uri;

import com.bumptech.glide.load.model.UriLoader;

import java.io.InputStream;

public class UriResourceLoader extends UriLoader<InputStream> implements ResourceLoader<Uri, InputStream> {
    public UriResourceLoader(UriFetcherFactory factory) { super(factory); }
}
