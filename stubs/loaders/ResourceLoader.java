// Alias of Glide's ModelLoader under the name loaders.ResourceLoader.
package loaders;

import com.bumptech.glide.load.model.ModelLoader;

public interface ResourceLoader<Model, Data> extends ModelLoader<Model, Data> {
}
