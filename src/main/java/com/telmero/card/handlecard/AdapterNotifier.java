/*
 * Runnable that calls notifyDataSetChanged on the apply-credit screen's list adapter so that the
 * list redraws.
 */
package com.telmero.card.handlecard;

final class AdapterNotifier implements Runnable
{
	final RefreshRunnable refresher;
	
	AdapterNotifier(RefreshRunnable refres)
	{
		refresher = refres;
	}
	
	@Override
	public final void run() {
		// The adapter is reached through the RefreshRunnable's activity, so it is the list that
		// ApplyCreditcardActivity set up in onCreate.
		refresher.activity.adapter.notifyDataSetChanged();
	}
}
