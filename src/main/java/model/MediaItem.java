package model;

import android.net.Uri;

/**
 * One status file of the picked folder, as StatusMediaAdapter lists it and MediaClickListener opens,
 * shares and saves it.
 */
public class MediaItem {
    public String name;
    public String path;
    public Uri source;
    public String pack;

    /**
     * Returns source. path holds the same uri as text when StatusListFragment fills the item.
     */
    public Uri getUri() {
        return source;
    }
}
