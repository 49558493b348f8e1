// Stands in for Glide's ResourceLoader under the name app.loaders.ResourceLoader: hands each load on to the real one.
package app.loaders;

import android.content.res.Resources;
import android.net.Uri;

public class ResourceLoader<Data> extends com.bumptech.glide.load.model.ResourceLoader<Data> implements DataLoader<Integer, Data> {
    public ResourceLoader(Resources resources, DataLoader<Uri, Data> uriLoader) { super(resources, uriLoader); }
}
