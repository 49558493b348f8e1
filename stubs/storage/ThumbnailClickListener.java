// Stands in for Crashlytics' FileStore (not served): the directory its files live in.
package storage;

import java.io.File;

public class ThumbnailClickListener {
    public final File directory;

    public ThumbnailClickListener(File directory) { this.directory = directory; }
}
