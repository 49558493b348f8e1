// Stands in for Glide's MultiModelLoaderFactory (build a loader from one model class to one data class) under the name app.loaders.LoaderRegistry.
package app.loaders;

public interface LoaderRegistry {
    DataLoader build(Class modelClass, Class dataClass);
}
