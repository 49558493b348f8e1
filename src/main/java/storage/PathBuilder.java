package storage;

import android.os.Environment;

/**
 * Builds a path under the storage root.
 */
public final class PathBuilder {
    /**
     * path needs its own leading slash: "/Download" gives the root followed by /Download. Text
     * already in the builder stays in front.
     */
    public static String build(String path, StringBuilder builder) {
        builder.append(Environment.getExternalStorageDirectory().getAbsolutePath());
        builder.append(path);
        return builder.toString();
    }
}
