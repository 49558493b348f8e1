// Alias of Glide's UriLoader.LocalUriFetcherFactory under the name the merged classes give it: buildUriFetcher is build.
package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.UriLoader;

import java.io.InputStream;

public interface UriFetcherFactory extends UriLoader.LocalUriFetcherFactory<InputStream> {
    DataFetcher buildUriFetcher(Uri uri);

    @Override
    default DataFetcher<InputStream> build(Uri uri) { return buildUriFetcher(uri); }
}
