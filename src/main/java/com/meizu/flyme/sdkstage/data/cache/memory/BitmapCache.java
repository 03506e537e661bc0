/*
 * Keeps decoded Bitmaps in one process-wide LRU map keyed by string, limited to an eighth of what
 * DeviceUtil.getMaxMemory returns; getInstance builds the single instance lazily with
 * double-checked locking.
 */
package com.meizu.flyme.sdkstage.data.cache.memory;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.meizu.flyme.sdkstage.util.DeviceUtil;

/**
 *
 * @Desc: 把`Bitmap` Cache在内存里
 *
 */
public final class BitmapCache {

    private static volatile BitmapCache instance;

    /** 内存最大占用空间的1/8 */
    private final static int CACHE_SIZE =
            (int) DeviceUtil.getMaxMemory() / 8;

    private LruCache<String, Bitmap> cache;

    private BitmapCache() {
        cache = new LruCache<String, Bitmap>(CACHE_SIZE) {

            protected int bitmapSize(String key, Bitmap value) {
                // Bytes per row times row count, e.g. a 100x100 ARGB_8888 bitmap gives 400 * 100 =
                // 40000.
                return value.getRowBytes() * value.getHeight();
            }

            @Override
            protected int sizeOf(String key, Bitmap value) {
                return bitmapSize(key, value);
            }
        };
    }

    public static BitmapCache getInstance() {
        if (instance == null) {
            synchronized (BitmapCache.class) {
                if (instance == null) {
                    instance = new BitmapCache();
                }
            }
        }

        return instance;
    }

    public Bitmap getBitmap(String key) {
        return cache.get(key);
    }

    public void putBitmap(String key, Bitmap bitmap) {
        cache.put(key, bitmap);
    }
}
