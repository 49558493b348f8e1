// Alias of Glide's AssetUriLoader under the name loaders.AssetLoader (the int is the merged class's tag).
package loaders;

import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.load.model.AssetUriLoader;

import java.io.InputStream;

public class AssetLoader extends AssetUriLoader<InputStream> implements ResourceLoader<Uri, InputStream> {
    /**
     * The kind argument is dropped, since Glide's AssetUriLoader takes none.
     */
    public AssetLoader(AssetManager assets, int kind, AssetFetcherFactory factory) { super(assets, factory); }
}
