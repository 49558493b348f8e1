package app.consent;

import java.util.List;

/**
 * A cache for a single flag.
 */
public final class FlagCache {
    public static final Object staticLock = new Object();

    public final Object refreshLock;
    public final Object defaultValue;
    public final String name;
    public final ValueLoader loader;
    public volatile Object cachedValue;

    public FlagCache(String name, Object defaultValue, ValueLoader loader) {
        this.refreshLock = new Object();
        this.cachedValue = null;
        this.name = name;
        this.defaultValue = defaultValue;
        this.loader = loader;
    }

    /**
     * Returns obj whenever it is non-null; otherwise falls back to the default, the cached value
     * on the main thread, or a fresh load on a worker thread, refreshing every flag in
     * Config.allFlags first.
     */
    public final Object resolveValue(Object obj) {
        // The empty block only waits until no other thread holds refreshLock before continuing; it
        // guards nothing afterwards.
        synchronized (this.refreshLock) {
        }
        if (obj != null) {
            return obj;
        }
        // With no Settings2 instance nothing can be loaded, so the default is returned without
        // touching the cache.
        if (Settings2.instance == null) {
            return this.defaultValue;
        }
        synchronized (staticLock) {
            // On the main thread no loading happens: a null cached value reads as the default.
            if (AppStatus.StoragePermissionHelper.isMainThread()) {
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        try {
            // Iterate over all FlagCache instances in the list:
            for (FlagCache flagCache : (List<FlagCache>) Config.allFlags) {
                // Throw exception if running on the UI thread:
                if (AppStatus.StoragePermissionHelper.isMainThread()) {
                    // Any main-thread caller already returned above, so this throw only fires if
                    // the thread check answers differently partway through the loop.
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object appData = null;
                try {
                    // Load the current value if the flag has a loader:
                    if (flagCache.loader != null) {
                        appData = flagCache.loader.getValue();
                    }
                } catch (IllegalStateException illegalStateException) {
                }
                // Synchronize on the cache lock and update the flag's cached value with the newly
                // retrieved appData (may be null).
                Object cacheLock = FlagCache.staticLock;
                synchronized (cacheLock) {
                    flagCache.cachedValue = appData;
                }
            }
        } catch (SecurityException securityException) {
        }
        // The value returned here is always loaded fresh, not read from the cache that was just
        // refreshed.
        if (this.loader == null) {
            return this.defaultValue;
        }
        try {
            return this.loader.getValue();
        } catch (SecurityException e) {
            return this.defaultValue;
        } catch (IllegalStateException e2) {
            return this.defaultValue;
        }
    }
}
