/*
 * Task that fetches banks with AppData.getBanksByScope(1) in doInBackground. In onPostExecute it
 * binds them to the activity's list view through a new BankListAdapter, then hides the progress
 * bar.
 */
package com.telmero.card.bankclientservice;

import android.content.Context;
import android.view.View;

import com.telmero.card.adapter.BankListAdapter;
import com.telmero.card.pojo.AsyncTask;
import com.telmero.card.pojo.BankInfo;
import com.telmero.card.util.AppData;

import java.util.List;

/**
 * Loads the bank list in the background and fills the list view.
 */
public final class BankListLoadTask extends AsyncTask {
    final BankClientActivity activity;
    Context context;

    public BankListLoadTask(BankClientActivity activity, Context context) {
	this.activity = activity;
	this.context = context;
    }

    @Override
    protected final Object doInBackground(Object... params) {
	return AppData.getBanksByScope(1);
    }

    @Override
    protected final void onPostExecute(Object result) {
	@SuppressWarnings("unchecked")
	List<BankInfo> list = (List<BankInfo>) result;
	// A null result leaves the list with no adapter, but the progress bar below is still hidden.
	if (list != null) {
	    activity.adapter = new BankListAdapter(context, list);
	    activity.listView.setAdapter(activity.adapter);
	}

	activity.progressBar.setVisibility(View.GONE);
    }
}
