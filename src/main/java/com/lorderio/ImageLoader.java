package com.lorderio;

import android.graphics.Bitmap;

import com.lorderio.loader.MemoryCache;
import com.lorderio.transformation.Transformation;

import java.io.IOException;

public interface ImageLoader {
    static final String TAG = "ImageLoader";
    
    /**
     * Callbacks receive the key given to load, so one listener can tell several requests apart.
     */
    public static interface Listener<T> {
        
        void onSuccess(T key, Bitmap bitmap);
        
        void onError(T key, Throwable e);
        
    }
    
    <T> Bitmap load(T key, Request request, Listener<T> listener);
    
    <T> Bitmap load(T key, String url, Listener<T> listener);

    <T> Bitmap load(T key, String url, Transformation t, Listener<T> listener);
    
    
    
    /**
     * Preloads take no key or listener, so cancel(key) cannot reach them.
     */
    void preload(Request request);

    void preload(String url);

    void preload(String url, Transformation t);

    
    
    /**
     * Blocking loads report failure by throwing IOException rather than through a Listener.
     */
    Bitmap loadBlocking(Request request) throws IOException;

    Bitmap loadBlocking(String url) throws IOException;
    
    Bitmap loadBlocking(String url, Transformation t) throws IOException;
    

    
    <T> void cancel(T key);
    
    
    MemoryCache getMemoryCache();

    MemoryCache.DebugInfo getMemoryCacheInfo();
    
    
    
    void destroy();
    
}
