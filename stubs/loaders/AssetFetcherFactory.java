// Alias of Glide's AssetUriLoader.AssetFetcherFactory under the name loaders.AssetFetcherFactory: openAsset is buildFetcher.
package loaders;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;

import java.io.InputStream;

public interface AssetFetcherFactory extends AssetUriLoader.AssetFetcherFactory<InputStream> {
    DataFetcher openAsset(AssetManager manager, String path);

    @Override
    default DataFetcher<InputStream> buildFetcher(AssetManager manager, String path) { return openAsset(manager, path); }
}
