/*
 * Callback that receives a chosen int, as NumberPickerDialog does when OK is pressed.
 */
package com.telmero.card.view;

public interface ValueSetListener {

    /*
     ******************************  Public Methods  ******************************
     */
    public void onValueSet(int value);
}
