// Alias of Glide's ModelLoaderFactory under the name loaders.LoaderFactory: createFetcher is build (the merged factories read no registry).
package loaders;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface LoaderFactory extends ModelLoaderFactory {
    ResourceLoader createFetcher(LoaderRegistry registry);

    @Override
    default ModelLoader build(MultiModelLoaderFactory registry) { return createFetcher(new LoaderRegistry(registry)); }

    @Override
    default void teardown() {}
}
