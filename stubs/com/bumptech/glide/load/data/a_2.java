// Alias of Glide's StreamLocalUriFetcher under the merged name a_2 (the int is the merged class's tag).
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class a_2 extends StreamLocalUriFetcher {
    public a_2(ContentResolver resolver, Uri uri, int kind) { super(resolver, uri); }
}
