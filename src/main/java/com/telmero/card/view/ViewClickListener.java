/*
 * Callback interface that passes the clicked View to onViewClick.
 */
package com.telmero.card.view;

import android.view.View;

public interface ViewClickListener {

    /*
     ******************************  Public Methods  ******************************
     */
    public void onViewClick(View view);

}
