/*
 * Negative button of MainActivity's GPS city dialog; it does nothing, so the selected city,
 * preferences and title label stay as they were.
 */
package com.telmero.card.main;

import android.content.DialogInterface;

final class CancelCityListener implements DialogInterface.OnClickListener {
		final MainActivity.GPSLocatedReceiver receiver;

		CancelCityListener(MainActivity.GPSLocatedReceiver receiver) {
			this.receiver = receiver;
		}

		@Override
		public final void onClick(DialogInterface dialogInterface, int which) {
		}
	}
