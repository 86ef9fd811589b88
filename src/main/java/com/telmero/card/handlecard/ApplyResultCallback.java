/*
 * Handles a successful apply request for BankaMoreInfoActivity. It shows the apply_success toast
 * and then reuses the intent passed in by the caller to open ApplyCreditcardActivity.
 */
package com.telmero.card.handlecard;

import android.content.Intent;
import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.util.SuccessCallback;

import org.json.JSONObject;

final class ApplyResultCallback implements SuccessCallback {

	ApplyResultCallback(final BankaMoreInfoActivity activity, final Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}
	@Override
	public final void onSuccess(final JSONObject resultObject) {
		Toast.makeText(activity,
				activity.getString(R.string.apply_success),
				Toast.LENGTH_SHORT).show();
		// Retargets the intent given to the constructor, so any extras it already carries reach
		// ApplyCreditcardActivity.
		intent.setClass(activity, ApplyCreditcardActivity.class);
		activity.startActivity(intent);
	}
    
    final BankaMoreInfoActivity activity;
    private final Intent intent;
}
