/*
 * Callback interface that delivers a single String through onText.
 */
package com.telmero.card.view;

public interface TextCallback {

    /*
     ******************************  Public Methods  ******************************
     */
    public void onText(String text);

}
