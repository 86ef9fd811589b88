package com.telmero.card.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder object for UI item of "BankSelectAdapter".
 */
final class BankSelectViewHolder {
    /** The adapter as the owner. */
    final BankSelectAdapter adapter;
    /** Bank logo ImageView. */
    ImageView logo;

    /** Bank name. */
    TextView name;

    /** Checkbox. */
    CheckBox checkBox;

    /**
     * Created once per inflated row and kept as its tag. The checkBox is hidden in single-select
     * mode.
     */
    BankSelectViewHolder(BankSelectAdapter adapter) {
        this.adapter = adapter;
    }
}
