/*
 * Handles a failed avatar upload. The progress dialog is dismissed first on every path. A null
 * response shows the network-error string as a short toast. Any other response shows its "ret_msg"
 * text as a long toast.
 */
package com.telmero.card.more;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.telmero.card.R;
import com.telmero.card.util.ResultCallback;

import org.json.JSONObject;

final class AvatarUploadErrorCallback implements ResultCallback {
    final MoreActivity activity;
    private final ProgressDialog dialog;
    private final Context context;

    AvatarUploadErrorCallback(MoreActivity activity,
                              ProgressDialog dialog, Context context) {
        this.activity = activity;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onResult(JSONObject response) {
        dialog.dismiss();
        // Null marks a call that got no JSON reply at all, as opposed to a reply carrying an error
        // message.
        if (response == null) {
            Toast.makeText(context,
                    context.getString(R.string.toast_network_error),
                    Toast.LENGTH_SHORT).show();
        } else {
            String errorMsg = response.optString("ret_msg");
            Toast.makeText(context, errorMsg, Toast.LENGTH_LONG).show();
        }
    }
}
