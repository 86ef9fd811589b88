package com.telmero.card.adapter;

import android.content.Intent;
import android.view.View;

/**
 * Contact clickListener
 */
final class ContactClickListener implements View.OnClickListener {
    /** The adapter as the owner. */
    final ContactAdapter adapter;
    /** intent. */
    private final Intent intent;

    /**
     * Construct
     * 
     * @param adapter
     * @param intent
     */
    ContactClickListener(ContactAdapter adapter, Intent intent) {
        this.adapter = adapter;
        this.intent = intent;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public final void onClick(View v) {
        // Every branch in ContactAdapter assigns an intent, so this check only matters for other
        // callers.
        if (intent != null) {
            adapter.context.startActivity(intent);
        }
    }

}
