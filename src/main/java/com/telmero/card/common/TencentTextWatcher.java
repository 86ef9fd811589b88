/*
 * Caps the TencentWeiboActivity input at 140 characters and keeps the remaining-count label
 * current.
 */
package com.telmero.card.common;

import android.text.Editable;
import android.text.TextWatcher;

import com.telmero.card.R;

final class TencentTextWatcher implements TextWatcher {

	final TencentWeiboActivity activity;

	TencentTextWatcher(TencentWeiboActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Trimming calls setText, which runs this watcher again; the second pass sees exactly 140
		// characters and stops. Pasting up to 150 characters shows -10 briefly, then 0.
		if (s.length() > 140) {
			activity.contentEdit.setText(s.subSequence(0, 140));
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.countText.setText(String.format(activity.getString(R.string.count_left), (140 - s.length())));
	}

}
