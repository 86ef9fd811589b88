/*
 * Supplies the rows of the bank list in HandlerCardActivity, one per entry of the static bankNames
 * array. Each row shows the name and the icon at the same index of bankIcons.
 */
package com.telmero.card.handlecard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmero.card.R;

final class BankListAdapter extends
		BaseAdapter {

	private BankListAdapter(final HandlerCardActivity activity) {
		this.activity = activity;
	}

	BankListAdapter(final HandlerCardActivity activity, final byte unused) {
		this(activity);
	}

	@Override
	public final int getCount() {
		// The count comes from bankNames alone, so bankIcons must be at least as long or getView
		// fails for the extra positions.
		return HandlerCardActivity.bankNames.length;
	}

	@Override
	public final Object getItem(final int position) {
		return null;
	}

	@Override
	public final long getItemId(final int position) {
		return 0;
	}

	@Override
	public final View getView(final int position, final View convertView,
			final ViewGroup parent) {

		// Inflates a new row on each call, without looking at convertView.
		View view = View.inflate(activity, R.layout.activity_listitem, null);

		ImageView image = (ImageView) view
				.findViewById(R.id.imgview);

		TextView label = (TextView) view
				.findViewById(R.id.firstLabel);

		label.setText(HandlerCardActivity.bankNames[position]);

		image.setImageResource(HandlerCardActivity.bankIcons[position]);

		return view;
	}
    
    final HandlerCardActivity activity;
}
