package com.lorderio.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.lorderio.ImageLoader;
import com.lorderio.Request;
import com.lorderio.transformation.Transformation;
import com.lorderio.util.Hasher;
import com.lorderio.util.IOUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from memory, then from the disk cache, then over HTTP on a worker thread. Listeners
 * are called on the main thread, and only for the latest request of their key.
 */
public class DefaultImageLoader implements ImageLoader {
    private final MemoryCache memoryCache;
    private final File diskCacheDir;
    private final Hasher hasher = new Hasher();
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The request each key waits for; a newer load or cancel replaces or drops it. */
    private final Map<Object, Request> pending = new HashMap<Object, Request>();

    public DefaultImageLoader(File diskCacheDir) {
        this.diskCacheDir = diskCacheDir;
        this.memoryCache = new MemoryCache((int) (Runtime.getRuntime().maxMemory() / 8));
    }

    public <T> Bitmap load(final T key, final Request request, final Listener<T> listener) {
        Bitmap cached = memoryCache.get(request.getCacheKey());
        synchronized (pending) {
            if (cached != null) {
                pending.remove(key);
                return cached;
            }
            pending.put(key, request);
        }
        executor.execute(new Runnable() {
            public void run() {
                Bitmap bitmap = null;
                Throwable error = null;
                try {
                    bitmap = loadBlocking(request);
                } catch (Throwable e) {
                    error = e;
                }
                deliver(key, request, listener, bitmap, error);
            }
        });
        return null;
    }

    private <T> void deliver(final T key, final Request request, final Listener<T> listener,
            final Bitmap bitmap, final Throwable error) {
        mainHandler.post(new Runnable() {
            public void run() {
                synchronized (pending) {
                    if (pending.get(key) != request) {
                        return;
                    }
                    pending.remove(key);
                }
                if (error == null) {
                    listener.onSuccess(key, bitmap);
                } else {
                    listener.onError(key, error);
                }
            }
        });
    }

    public <T> Bitmap load(T key, String url, Listener<T> listener) {
        return load(key, new Request(url, null), listener);
    }

    public <T> Bitmap load(T key, String url, Transformation t, Listener<T> listener) {
        return load(key, new Request(url, t), listener);
    }

    public void preload(final Request request) {
        executor.execute(new Runnable() {
            public void run() {
                try {
                    loadBlocking(request);
                } catch (IOException e) {
                    // A preload has nobody to tell.
                }
            }
        });
    }

    public void preload(String url) {
        preload(new Request(url, null));
    }

    public void preload(String url, Transformation t) {
        preload(new Request(url, t));
    }

    public Bitmap loadBlocking(Request request) throws IOException {
        String cacheKey = request.getCacheKey();
        Bitmap bitmap = memoryCache.get(cacheKey);
        if (bitmap != null) {
            return bitmap;
        }
        File file = new File(diskCacheDir, hasher.hash(request.getUrl()));
        if (!file.exists()) {
            download(request.getUrl(), file);
        }
        bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            file.delete();
            throw new IOException("not an image: " + request.getUrl());
        }
        if (request.getTransformation() != null) {
            bitmap = request.getTransformation().transform(bitmap);
        }
        memoryCache.put(cacheKey, bitmap);
        return bitmap;
    }

    public Bitmap loadBlocking(String url) throws IOException {
        return loadBlocking(new Request(url, null));
    }

    public Bitmap loadBlocking(String url, Transformation t) throws IOException {
        return loadBlocking(new Request(url, t));
    }

    /** Fetches url into file, through a temporary file so that a broken download leaves none. */
    private void download(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            diskCacheDir.mkdirs();
            File temp = new File(diskCacheDir, file.getName() + ".tmp");
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(temp);
            try {
                IOUtil.copy(in, out);
            } finally {
                out.close();
                in.close();
            }
            if (!temp.renameTo(file)) {
                temp.delete();
                throw new IOException("cannot write " + file);
            }
        } finally {
            connection.disconnect();
        }
    }

    public <T> void cancel(T key) {
        synchronized (pending) {
            pending.remove(key);
        }
    }

    public MemoryCache getMemoryCache() {
        return memoryCache;
    }

    public MemoryCache.DebugInfo getMemoryCacheInfo() {
        return memoryCache.getDebugInfo();
    }

    public void destroy() {
        executor.shutdownNow();
        synchronized (pending) {
            pending.clear();
        }
        memoryCache.clear();
    }
}
