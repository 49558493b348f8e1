// Alias of Glide's UriLoader.LocalUriFetcherFactory under the name loaders.UriFetcherFactory: openUri is build.
package loaders;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.UriLoader;

import java.io.InputStream;

public interface UriFetcherFactory extends UriLoader.LocalUriFetcherFactory<InputStream> {
    DataFetcher openUri(Uri uri);

    @Override
    default DataFetcher<InputStream> build(Uri uri) { return openUri(uri); }
}
