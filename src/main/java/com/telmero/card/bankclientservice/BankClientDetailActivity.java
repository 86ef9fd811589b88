/*
 * Detail screen for one bank's client service entries, titled with the bank_name extra. onCreate
 * calls loadClients, which shows the loading state and runs LoadBankClientsRunnable on a new
 * thread. That runnable posts ShowClientsRunnable back through handler, which fills clientList and
 * calls showState. showState switches the progress bar, message and icon between loading, content,
 * error, no-data and notice states, and tapping the icon after a network error loads again.
 */
package com.telmero.card.bankclientservice;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telmero.card.R;
import com.telmero.card.adapter.ContactAdapter;
import com.telmero.card.base.BaseActivity;

/**
 * Shows the client service entries of the selected bank.
 */
public class BankClientDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bound to the thread that creates the activity, so runnables posted from the loader thread
     * run there and may touch views.
     */
    Handler handler = new Handler();
    ListView clientList;
    private ProgressBar loadingBar;
    private TextView messageView;
    private ImageView statusIcon;
    ContactAdapter clientAdapter;
    private View contentContainer;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_client_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	leftButton.setText(R.string.titlebar_back);
	rightButton.setVisibility(View.GONE);

	RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
	layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
	titleText.setLayoutParams(layoutParams);

	String bankName =  getIntent().getStringExtra("bank_name");
	titleText.setText(bankName);
	clientList = (ListView) findViewById(R.id.client_listview);
	loadingBar = (ProgressBar) findViewById(R.id.loading_progress);
	messageView = (TextView) findViewById(R.id.network_error_msg);
	statusIcon = (ImageView) findViewById(R.id.loading_state_icon);
	// Keeping the parent lets state 0 hide the whole status area, with bar, message and icon, in
	// one call.
	contentContainer = (View)loadingBar.getParent();

	loadClients();

	leftButton.setOnClickListener(new BackClickListener(this));
    }

    private void loadClients() {
	showState(-1);
	// Each call, including every retry, starts a fresh thread.
	Thread thread = new Thread(new LoadBankClientsRunnable(this));
	thread.start();
    }

    // -1 loading, 0 content shown, 1 network error, 2 no data, 3 temporary notice
    final void showState(int type) {
	if (type == -1) {
	    loadingBar.setVisibility(View.VISIBLE);
	    messageView.setVisibility(View.INVISIBLE);
	    statusIcon.setVisibility(View.INVISIBLE);
	} else if (type == 0) {
	    loadingBar.setVisibility(View.INVISIBLE);
	    messageView.setVisibility(View.INVISIBLE);
	    statusIcon.setVisibility(View.INVISIBLE);
	} else if (type == 1) {
	    loadingBar.setVisibility(View.INVISIBLE);
	    messageView.setText(R.string.error_network);
	    messageView.setVisibility(View.VISIBLE);
	    statusIcon.setBackgroundResource(R.drawable.ic_loading_error);
	    statusIcon.setVisibility(View.VISIBLE);
	    // Only the error state turns the icon into a retry button; state 2 removes the listener
	    // again.
	    statusIcon.setOnClickListener(this);
	} else if (type == 2) {
	    loadingBar.setVisibility(View.INVISIBLE);
	    messageView.setText(R.string.no_client_info);
	    messageView.setVisibility(View.VISIBLE);
	    statusIcon.setBackgroundResource(R.drawable.ic_nodata);
	    statusIcon.setVisibility(View.VISIBLE);
	    statusIcon.setOnClickListener(null);
	} else if (type == 3) {
	    loadingBar.setVisibility(View.INVISIBLE);
	    messageView.setText(R.string.client_loading);
	    messageView.setVisibility(View.VISIBLE);
	    statusIcon.setBackgroundResource(R.drawable.ic_no_network);
	    statusIcon.setVisibility(View.VISIBLE);
	    // The notice stays for 500 ms and is then replaced by the network error state.
	    statusIcon.postDelayed(new ShowLoadingStateRunnable(this), 500);
	}

	// The status area is hidden only when content is shown; every other type, including one no
	// branch matches, leaves it visible.
	if (type == 0) contentContainer.setVisibility(View.GONE);
	else contentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
	// The id check stops clicks on any other view routed here from starting a reload.
	if (v.getId() == R.id.loading_state_icon) {
	    loadClients();
	}
    }
}
