// Alias of Dagger's javax.inject.Provider (as dagger.internal.Provider) under the name app.di uses.
package inject;

public interface BaseProvider extends app.inject.ValueProvider {}
