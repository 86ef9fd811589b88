package com.telmero.card.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder object for UI item of "BankListAdapter".
 */
final class BankListViewHolder {
    /** The adapter as the owner. */
    final BankListAdapter adapter;
    /** Bank logo ImageView. */
    ImageView logo;

     /** Bank name. */
     TextView name;

    /**
     * Stored as the row's tag and reused when the row is recycled.
     */
    BankListViewHolder(BankListAdapter adapter) {
        this.adapter = adapter;
    }
}
