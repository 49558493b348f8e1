// Alias of Glide's StreamAssetPathFetcher under the merged name j (the int is the merged class's tag).
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class j extends StreamAssetPathFetcher {
    public j(AssetManager assets, String path, int kind) { super(assets, path); }
}
