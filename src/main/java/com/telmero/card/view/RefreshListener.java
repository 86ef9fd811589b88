/*
 * Callback interface whose onRefresh method is called to request a refresh.
 */
package com.telmero.card.view;

public interface RefreshListener {

    void onRefresh();
}
