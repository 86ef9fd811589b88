package com.telmero.card.view;

import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmero.card.R;

/**
 * 数字选择控件: a day of the month (1 to 31) shown in two digits, with a "+" and a "-" button
 * (held down, they repeat) and a field to type the day in. Its children come from the layout;
 * setup() wires them.
 */
public class NumberPicker extends LinearLayout implements View.OnClickListener,
		View.OnLongClickListener, View.OnTouchListener, View.OnFocusChangeListener {

	static final char[] DIGIT_CHARACTERS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' };

	int start = 1;
	int end = 31;
	int current = start;
	/** Never set here: the day is shown as a number. */
	String[] displayedValues;
	InputFilter numberInputFilter;
	EditText inputText;
	ValueChangeListener listener;
	boolean incrementing;
	boolean decrementing;
	final Handler handler = new Handler();
	long speed = 300;
	private ValueFormatter formatter;
	private Runnable repeater;
	private View incrementButton;
	private View decrementButton;

	public NumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setup() {
		formatter = new TwoDigitFormatter();
		repeater = new LongPressRunnable(this);
		numberInputFilter = new DigitKeyListener(this);
		incrementButton = findViewById(R.id.increment);
		decrementButton = findViewById(R.id.decrement);
		for (View button : new View[] { incrementButton, decrementButton }) {
			button.setOnClickListener(this);
			button.setOnLongClickListener(this);
			button.setOnTouchListener(this);
		}
		inputText = (EditText) findViewById(R.id.timepicker_input);
		inputText.setFilters(new InputFilter[] { new DisplayValuesFilter(this) });
		inputText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		inputText.setOnFocusChangeListener(this);
		inputText.addTextChangedListener(new PickerTextWatcher(this));
		updateView();
	}

	public int getCurrent() {
		return current;
	}

	/** Sets the value; one past either end wraps round to the other end. */
	public void setCurrent(int value) {
		current = value > end ? start : value < start ? end : value;
		updateView();
	}

	int parseValue(String text) {
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			return start - 1;
		}
	}

	/** Takes the typed text as the value when it is in range. */
	void validateInput(View view) {
		int value = parseValue(String.valueOf(((TextView) view).getText()));
		if (value >= start && value <= end) {
			current = value;
		}
	}

	private void updateView() {
		String text = formatter.format(current);
		if (!text.equals(inputText.getText().toString())) {
			inputText.setText(text);
			inputText.setSelection(text.length());
		}
	}

	@Override
	public void onClick(View v) {
		inputText.clearFocus();
		setCurrent(v == incrementButton ? current + 1 : current - 1);
	}

	@Override
	public boolean onLongClick(View v) {
		inputText.clearFocus();
		incrementing = v == incrementButton;
		decrementing = !incrementing;
		handler.post(repeater);
		return true;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			incrementing = false;
			decrementing = false;
		}
		return false;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Leaving the field shows the value held, whatever was typed.
		if (!hasFocus) {
			validateInput(v);
			updateView();
		}
	}
}
