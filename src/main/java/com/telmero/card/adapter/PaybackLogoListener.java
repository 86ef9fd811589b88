/*
 * Image loader callback for PaybackExpandAdapter child rows. The bank logo load passes the row's
 * icon ImageView as target, so onSuccess displays the bitmap in it and onError swaps in the
 * default_pic drawable. The casts depend on each target being an ImageView.
 */
package com.telmero.card.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.telmero.card.R;
import com.webimageloader.ImageLoader;

/**
 * Logo图片的Listener
 */
final class PaybackLogoListener implements ImageLoader.Listener {

    final PaybackExpandAdapter adapter;

    PaybackLogoListener(PaybackExpandAdapter adapter) {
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
