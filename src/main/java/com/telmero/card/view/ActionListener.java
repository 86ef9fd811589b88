/*
 * Callback interface with a single no-argument onAction method.
 */
package com.telmero.card.view;

public interface ActionListener {

    /*
     ******************************  Public Methods  ******************************
     */
    public void onAction();

}
