/*
 * Image loader callback for BankSelectAdapter rows. Loads are started with the row's logo
 * ImageView as target, so onSuccess shows the bitmap there and onError shows the default_pic
 * drawable instead. Each cast assumes the target handed to load was an ImageView.
 */
package com.telmero.card.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.telmero.card.R;
import com.webimageloader.ImageLoader;

/**
 * Logo图片的Listener
 */
final class BankSelectLogoListener implements ImageLoader.Listener {

    final BankSelectAdapter adapter;

    BankSelectLogoListener(BankSelectAdapter adapter) {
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
