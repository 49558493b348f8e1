// Stands in for Glide's ModelCache under the name app.cache.LoaderCache.
package app.cache;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;

public class LoaderCache extends ModelCache<GlideUrl, GlideUrl> {
    public LoaderCache(int size) { super(size); }
}
