// Stands in for Glide's ModelLoader under the name app.loaders.DataLoader.
package app.loaders;

public interface DataLoader<Model, Data> extends com.bumptech.glide.load.model.ModelLoader<Model, Data> {
}
