// Alias of Lottie's LottieCompositionFactory (synchronous parsing) under the name the merged classes give it.
package animation;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

public final class ResultParser {
    public static VideoListItem fromJsonStream(InputStream stream, String cacheKey) { return new VideoListItem(LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey)); }

    public static VideoListItem fromZipStream(Context context, ZipInputStream stream, String cacheKey) { return new VideoListItem(LottieCompositionFactory.fromZipStreamSync(context, stream, cacheKey)); }
}
