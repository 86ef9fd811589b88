/*
 * Receives the Umeng update library's download start, progress and end callbacks for a
 * SettingActivity, and does nothing in any of the three.
 */
package com.telmero.card.more;

import com.umeng.update.UmengDownloadListener;

final class DownloadProgressListener implements UmengDownloadListener {
	final SettingActivity activity;

	DownloadProgressListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void OnDownloadEnd(int result, String file) {
	}

	@Override
	public final void OnDownloadStart() {
	}

	@Override
	public final void OnDownloadUpdate(int progress) {
	}
}
