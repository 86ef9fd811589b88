/*
 * Image loader callback for account list rows: a loaded bitmap goes into the target ImageView, and
 * a failed load shows the default card drawable instead.
 */
package com.telmero.card.creditcardpayback;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.telmero.card.R;
import com.webimageloader.ImageLoader;

final class AccountListImageListener implements ImageLoader.Listener {
	final PaybackAccountListActivity activity;

	AccountListImageListener(PaybackAccountListActivity activity) {
		this.activity = activity;
	}

	/**
	 * Both callbacks cast target to ImageView, so this listener only works for ImageView targets.
	 */
	@Override
	public final void onError(Object target, Throwable exception) {
		((ImageView) target).setImageResource(R.drawable.card_default);
	}

	@Override
	public final void onSuccess(Object target, Bitmap data) {
		((ImageView) target).setImageBitmap(data);
	}
}
