package com.lorderio.ext;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.lorderio.ImageLoader;

/**
 * Loads a URL into an ImageView: the loading resource shows at once, then the bitmap (faded in if
 * asked) or the error resource.
 */
public class ImageHelper implements ImageLoader.Listener<ImageView> {
    private final Context context;
    private final ImageLoader loader;
    private int loadingResource;
    private int errorResource;
    private boolean fadeIn;

    public ImageHelper(Context context, ImageLoader loader) {
        this.context = context;
        this.loader = loader;
    }

    public ImageHelper setLoadingResource(int resId) {
        loadingResource = resId;
        return this;
    }

    public ImageHelper setErrorResource(int resId) {
        errorResource = resId;
        return this;
    }

    public ImageHelper setFadeIn(boolean fadeIn) {
        this.fadeIn = fadeIn;
        return this;
    }

    public void load(ImageView target, String url) {
        Bitmap bitmap = loader.load(target, url, this);
        if (bitmap != null) {
            target.setImageBitmap(bitmap);
        } else if (loadingResource != 0) {
            target.setImageResource(loadingResource);
        }
    }

    public void onSuccess(ImageView target, Bitmap bitmap) {
        target.setImageBitmap(bitmap);
        if (fadeIn) {
            target.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        }
    }

    public void onError(ImageView target, Throwable e) {
        if (errorResource != 0) {
            target.setImageResource(errorResource);
        }
    }
}
