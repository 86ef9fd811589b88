/*
 * Posted 500 ms after the offline state is shown; it switches the overlay to the load-failed retry
 * state.
 */
package com.telmero.card.specialcolumn;

final class RetryRunnable implements Runnable {

	private final SpecialColumnActivity activity;
	
	RetryRunnable(SpecialColumnActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		activity.setState(SpecialColumnActivity.LOAD_FAILED);	
	}

}
