package model;

import android.net.Uri;

/**
 * One saved status file listed by DownloadActivity.
 */
public class StatusFile {
    public String path;
    public Uri uri;
    /**
     * path is the field ItemClickListener tests for .mp4 and hands to the viewer.
     */
    public String absolutePath;
}
