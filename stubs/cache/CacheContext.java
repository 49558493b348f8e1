// Stands in for Lottie's network cache provider (the lambda Lottie keeps private): the context whose cache directory is used.
package cache;

import android.content.Context;

public class CacheContext {
    public final Context context;

    public CacheContext(Context context) { this.context = context; }
}
