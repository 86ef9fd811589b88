/*
 * Closes the share bottom dialog, reaching it through the activity held by the ShareClickListener
 * that created this listener.
 */
package com.telmero.card.specialcolumn;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	
	private final ShareClickListener shareListener;

 	DismissClickListener(ShareClickListener shareListener){
		this.shareListener = shareListener;
	}

	@Override
	public final void onClick(View v) {		
		shareListener.activity.shareDialog.dismiss();		
	}
}
