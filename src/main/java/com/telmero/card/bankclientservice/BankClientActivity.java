/*
 * Bank list screen: onCreate looks up the list and progress views and starts a BankListLoadTask
 * that fills the adapter and hides the progress bar. It also attaches a click listener that opens
 * the chosen bank's details.
 */
package com.telmero.card.bankclientservice;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.telmero.card.R;
import com.telmero.card.adapter.BankListAdapter;

/**
 * Shows the bank list; choosing a bank opens its client service details.
 */
public class BankClientActivity extends Activity {
    BankListAdapter adapter;
    ListView listView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_bank_client);

	listView = (ListView) findViewById(R.id.bank_listview);
	progressBar = (ProgressBar) findViewById(R.id.loading_progress);
	// The activity is passed twice, once as the owner whose fields the task fills and once as the
	// Context.
	BankListLoadTask loadTask = new BankListLoadTask(this, this);
	loadTask.execute();

	listView.setOnItemClickListener(new BankItemClickListener(this));
    }
}
