// Alias of Glide's AssetUriLoader.AssetFetcherFactory under the name the merged classes give it: buildAssetFetcher is buildFetcher.
package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;

import java.io.InputStream;

public interface AssetFetcherFactory extends AssetUriLoader.AssetFetcherFactory<InputStream> {
    DataFetcher buildAssetFetcher(AssetManager manager, String path);

    @Override
    default DataFetcher<InputStream> buildFetcher(AssetManager manager, String path) { return buildAssetFetcher(manager, path); }
}
