// Stands in for Glide's ModelLoaderFactory under the names the merged callbacks use.
package app.loaders;

public interface LoaderFactory {
    DataLoader createLoader(LoaderRegistry registry);
}
