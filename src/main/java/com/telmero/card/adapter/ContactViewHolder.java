package com.telmero.card.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holder object for UI item of "ContactAdapter".
 */
final class ContactViewHolder {
    /** The adapter as the owner. */
    final ContactAdapter adapter;
    /** title. */
    TextView title;

    /** summary. */
    TextView summary;

    /** prompt_title. */
    TextView promptTitle;

    /** key_title. */
    TextView keyTitle;

    /** leftIcon. */
    ImageView leftIcon;

    /** actionIcon. */
    ImageView actionIcon;

    /**
     * Construct
     * 
     * @param adapter
     */
    ContactViewHolder(ContactAdapter adapter) {
        // One holder per inflated row. It is reached through the row's tag.
        this.adapter = adapter;
    }
}
