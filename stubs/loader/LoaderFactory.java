// Alias of Glide's ModelLoaderFactory under the name the merged classes give it (nothing to tear down).
package loader;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public interface LoaderFactory extends ModelLoaderFactory {
    @Override
    default void teardown() {}
}
