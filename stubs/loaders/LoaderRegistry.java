// Alias of Glide's MultiModelLoaderFactory under the name loaders.LoaderRegistry: holds the registry a factory is built from.
package loaders;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class LoaderRegistry {
    public final MultiModelLoaderFactory registry;

    public LoaderRegistry(MultiModelLoaderFactory registry) { this.registry = registry; }
}
