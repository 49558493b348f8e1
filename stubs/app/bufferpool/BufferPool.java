// Stands in for Glide's ArrayPool under the name app.bufferpool.BufferPool: each call hands on to a real LruArrayPool.
package app.bufferpool;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

public class BufferPool {
    private final ArrayPool pool = new LruArrayPool();

    public <T> T acquire(int size, Class<T> arrayClass) { return pool.get(size, arrayClass); }

    public <T> void release(T array) { pool.put(array); }
}
