/*
 * Completes an avatar upload. It stores the server's "avatar" value in AppData, shows the bitmap
 * already held in the activity's avatar view, and closes the progress dialog. optString yields an
 * empty string when the key is missing, and that empty value is then what AppData receives.
 */
package com.telmero.card.more;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.util.Log;

import com.telmero.card.util.AppData;
import com.telmero.card.util.SuccessCallback;

import org.json.JSONObject;

final class AvatarUploadCallback implements SuccessCallback {
    final MoreActivity activity;
    private final Bitmap avatarBitmap;
    private final ProgressDialog dialog;

    AvatarUploadCallback(MoreActivity activity, Bitmap avatarBitmap,
                         ProgressDialog dialog) {
        this.activity = activity;
        this.avatarBitmap = avatarBitmap;
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        String avatar = response.optString("avatar");
        Log.i("MoreActivity", "MoreActivity---avatar=" + avatar);
        AppData.updateAvatar(avatar);
        activity.avatarView.setImageBitmap(avatarBitmap);
        dialog.dismiss();
    }
}
