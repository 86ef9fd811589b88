/*
 * Handles the send button on TencentWeiboActivity: empty text gets a content_empty toast, and any
 * other text goes to shareToTencent.
 */
package com.telmero.card.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.telmero.card.R;

final class TencentSendClickListener implements View.OnClickListener {

	final TencentWeiboActivity activity;

	TencentSendClickListener(TencentWeiboActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String content = activity.contentEdit.getText().toString();
		// isEmpty rejects only zero-length text, so text made of spaces is still sent.
		if (TextUtils.isEmpty(content)) {
			Toast.makeText(activity, activity.getString(R.string.content_empty), Toast.LENGTH_LONG).show();
		} else {
			activity.shareToTencent(content);
		}
	}
}
