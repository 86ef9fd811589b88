package com.lorderio.ext;

import android.app.Application;
import android.content.Context;

import com.lorderio.ImageLoader;
import com.lorderio.loader.DefaultImageLoader;
import com.lorderio.util.IOUtil;

/**
 * An Application that holds the one image loader of the app; its disk cache is the folder named by
 * getCacheFolderName.
 */
public class ImageLoaderApplication extends Application {
    private ImageLoader loader;

    public static ImageLoader getLoader(Context context) {
        return ((ImageLoaderApplication) context.getApplicationContext()).loader;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loader = new DefaultImageLoader(IOUtil.getDiskCacheDir(this, getCacheFolderName()));
    }

    @Override
    public void onTerminate() {
        loader.destroy();
        super.onTerminate();
    }

    protected String getCacheFolderName() {
        return "images";
    }
}
