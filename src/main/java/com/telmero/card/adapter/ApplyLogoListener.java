/*
 * Image loader callback for ApplyCreditAdapter rows. The target passed to load is the row's
 * ImageView, so onSuccess puts the bitmap there and onError falls back to the default_pic
 * drawable. The casts assume every load made with this listener was given an ImageView.
 */
package com.telmero.card.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.telmero.card.R;
import com.webimageloader.ImageLoader;

/**
 * Logo图片的Listener
 */
final class ApplyLogoListener implements ImageLoader.Listener {

    final ApplyCreditAdapter adapter;

    ApplyLogoListener(ApplyCreditAdapter adapter) {
        this.adapter = adapter;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.webimageloader.ImageLoader.Listener#onError(java.lang.Object,
     * java.lang.Throwable)
     */
    @Override
    public final void onError(Object tag, Throwable ex) {
        ((ImageView) tag).setImageResource(R.drawable.default_pic);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.webimageloader.ImageLoader.Listener#onSuccess(java.lang.Object,
     * android.graphics.Bitmap)
     */
    @Override
    public final void onSuccess(Object target, Bitmap bitmap) {
        ((ImageView) target).setImageBitmap(bitmap);
    }
}
