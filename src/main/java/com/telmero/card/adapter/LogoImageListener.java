/*
 * Receives image loader callbacks whose tag is the target ImageView, showing the loaded bitmap on
 * success or a fixed no-logo drawable on error.
 */
package com.telmero.card.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.telmero.card.R;
import com.webimageloader.ImageLoader;

final class LogoImageListener implements ImageLoader.Listener {
	final PromotionGridAdapter owner;

	LogoImageListener(PromotionGridAdapter owner) {
		this.owner = owner;
	}

	/**
	 * The tag must be an ImageView, otherwise the cast throws ClassCastException.
	 */
	public void onError(Object tag, Throwable error) {
		((ImageView) tag).setImageResource(R.drawable.nologo);
	}

	public void onSuccess(Object tag, Bitmap bitmap) {
		((ImageView) tag).setImageBitmap(bitmap);
	}
}
