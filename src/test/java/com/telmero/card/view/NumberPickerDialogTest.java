/*
 * Robolectric tests of NumberPickerDialog. Each test opens a dialog that starts at 14, with a
 * listener that writes the confirmed value into chosen. The tests then drive the dialog's
 * increment and decrement buttons and its text field, confirm with the positive button, and check
 * both the field's text and the value the listener received.
 */
package com.telmero.card.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.telmero.card.R;
import com.telmero.card.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberPickerDialogTest {
    private NumberPickerDialog dialog;
    /**
     * A one-element array lets the listener lambda write a result, because a lambda can only
     * capture effectively final locals. The value stays -1 until the listener is called.
     */
    private final int[] chosen = { -1 };

    @Before
    public void setUp() {
        TestSupport.app();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new NumberPickerDialog(activity, 14, value -> chosen[0] = value);
        dialog.show();
        // Idling runs whatever show() queued on the main looper, so the dialog's views exist
        // before a test looks them up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void confirm() {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling again lets any work queued by the click reach the listener before a test reads
        // chosen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theChosenDayGoesToTheListener() {
        EditText input = (EditText) dialog.findViewById(R.id.timepicker_input);
        assertEquals("14", input.getText().toString());
        dialog.findViewById(R.id.increment).performClick();
        assertEquals("15", input.getText().toString());
        confirm();
        assertEquals(15, chosen[0]);
    }

    @Test
    public void typedTextOutOfRangeIsRefused() {
        EditText input = (EditText) dialog.findViewById(R.id.timepicker_input);
        input.setText("");
        input.append("4");
        // Appending 5 would make 45, which is above 31, the top value the wrap-round checks below
        // show. The field must therefore keep 4.
        input.append("5");
        assertEquals("4", input.getText().toString());
        confirm();
        assertEquals(4, chosen[0]);

        // Past either end the buttons wrap round.
        NumberPicker picker = (NumberPicker) dialog.findViewById(R.id.np_value);
        picker.setCurrent(31);
        dialog.findViewById(R.id.increment).performClick();
        assertEquals(1, picker.getCurrent());
        dialog.findViewById(R.id.decrement).performClick();
        assertEquals("31", input.getText().toString());
    }
}
