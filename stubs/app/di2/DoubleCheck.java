// Alias of Dagger's DoubleCheck under the name TaggedHolder uses: the provider asks its source once.
package app.di2;

import inject.DependencySource;

public final class DoubleCheck {
    public static DependencySource provider(DependencySource source) {
        javax.inject.Provider<Object> checked = dagger.internal.DoubleCheck.provider((javax.inject.Provider<Object>) source::get);
        return checked::get;
    }
}
