// Stands in for Glide's HttpGlideUrlLoader under the name app.streamloaders.CacheBackedLoader: hands each load on to the real one.
package app.streamloaders;

import app.cache.LoaderCache;
import app.loaders.DataLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import java.io.InputStream;

public class CacheBackedLoader extends HttpGlideUrlLoader implements DataLoader<GlideUrl, InputStream> {
    public CacheBackedLoader(LoaderCache cache) { super(cache); }
}
