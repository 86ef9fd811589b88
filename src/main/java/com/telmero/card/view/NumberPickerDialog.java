/*
 * Alert dialog wrapping the NumberPicker from dlg_number_picker, preset to a given value. It
 * reports the picked value to a ValueSetListener when OK is pressed. The constructor sets the
 * buttons, icon, title and view, then prepares the picker. onClick is registered only for the OK
 * button; it reads the picker and calls the listener.
 */
package com.telmero.card.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.telmero.card.R;

/**
 * 数字选择Dialog
 */
public final class NumberPickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    /*
     ******************************  Private Fields  ******************************
     */
    private ValueSetListener listener;
    private NumberPicker picker;

    /*
     ******************************  Constructors  ******************************
     */
    public NumberPickerDialog(final Context context, final int current,
                              final ValueSetListener listener) {
        super(context);
        this.listener = listener;
        setButton(context.getText(R.string.action_ok), this);
        // Cancel has no listener, so pressing it only dismisses the dialog.
        setButton2(context.getText(R.string.action_cancel), (OnClickListener) null);
        setIcon(android.R.drawable.ic_menu_my_calendar);
        setTitle(R.string.title_actionbar_editspans);
        /*自定义一个View用于设置对话框视图*/
        LayoutInflater inflater =
               (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dlg_number_picker, null);
        setView(view);
        /*给自定义对话框赋予数字选择属性*/
        picker = (NumberPicker) view.findViewById(R.id.np_value);
        // setup runs before setCurrent, so the preset value is applied to a prepared picker.
        picker.setup();
        picker.setCurrent(current);
    }

    /*
     ******************************  Public Methods  ******************************
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // With no listener, pressing OK just closes the dialog.
        if (listener != null) {
            // Focus leaves the picker before its value is read.
            picker.clearFocus();
            listener.onValueSet(picker.getCurrent());
        }
    }
}
