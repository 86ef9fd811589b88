/*
 * Handles the Umeng update check result for a SettingActivity. It replaces any earlier toast,
 * shows either a message or the library's update dialog depending on the status, and then closes
 * the progress dialog.
 */
package com.telmero.card.more;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import com.telmero.card.R;

final class UpdateResultListener implements UmengUpdateListener {
	final SettingActivity activity;

	UpdateResultListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		// Cancel the previous toast first so that repeated checks do not stack messages behind
		// each other.
		if (activity.toast != null) {
			activity.toast.cancel();
		}

		switch (updateStatus) {
			case 1:
			{
				activity.toast = Toast.makeText(activity, activity.getString(R.string.latestversion),
						Toast.LENGTH_SHORT);
				activity.toast.show();
			}
			break;
			case 0:
			{
				// Status 0 passes updateInfo to the library's own dialog; no new toast is made, so
				// activity.toast still refers to the cancelled one.
				UmengUpdateAgent.showUpdateDialog(activity, updateInfo);
			}
			break;
			case 3:
			{
				activity.toast = Toast.makeText(activity, activity.getString(R.string.netIsBad),
						Toast.LENGTH_SHORT);
				activity.toast.show();

			}
			break;
			case 2:
			{
				activity.toast = Toast.makeText(activity, activity.getString(R.string.no_wifi),
						Toast.LENGTH_SHORT);
				activity.toast.show();
			}
			break;
		}

		// This is reached for every status, including values with no case above, so the progress
		// dialog is closed whatever the result.
		activity.progressDialog.dismiss();
	}
}
