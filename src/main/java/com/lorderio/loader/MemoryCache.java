package com.lorderio.loader;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Decoded bitmaps by cache key, the least recently used dropped first once their bytes pass the
 * limit.
 */
public class MemoryCache {

    /** A snapshot of the cache's figures. */
    public static class DebugInfo {
        public final int sizeBytes;
        public final int maxSizeBytes;
        public final int hitCount;
        public final int missCount;

        DebugInfo(int sizeBytes, int maxSizeBytes, int hitCount, int missCount) {
            this.sizeBytes = sizeBytes;
            this.maxSizeBytes = maxSizeBytes;
            this.hitCount = hitCount;
            this.missCount = missCount;
        }
    }

    private final LruCache<String, Bitmap> cache;

    public MemoryCache(int maxSizeBytes) {
        cache = new LruCache<String, Bitmap>(maxSizeBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public Bitmap get(String key) {
        return cache.get(key);
    }

    public void put(String key, Bitmap bitmap) {
        cache.put(key, bitmap);
    }

    public void clear() {
        cache.evictAll();
    }

    public DebugInfo getDebugInfo() {
        return new DebugInfo(cache.size(), cache.maxSize(), cache.hitCount(), cache.missCount());
    }
}
