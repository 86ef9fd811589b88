/*
 * Text watcher for the picker's input field that acts only in onTextChanged. After each change
 * that leaves non-empty text, it asks the picker to validate its inputText.
 */
package com.telmero.card.view;

import android.text.Editable;
import android.text.TextWatcher;

/*
 * 键值改变时触发的Watcher
 */
final class PickerTextWatcher implements TextWatcher {

	/*
	 ******************************  Fields  ******************************
	 */
	final NumberPicker picker;

	/*
	 ******************************  Constructors  ******************************
	 */
	PickerTextWatcher(final NumberPicker picker) {
		super();
		this.picker = picker;
	}

	/*
	 ******************************  Public Methods  ******************************
	 */
	@Override
	public final void afterTextChanged(final Editable s) {
	}

	@Override
	public final void beforeTextChanged(final CharSequence s, final int start,
			final int count, final int after) {
	}

	@Override
	public final void onTextChanged(final CharSequence s, final int start,
			final int before, final int count) {
		// Empty text, such as a cleared field, is not validated, so the user can delete everything
		// before typing a new number.
		if (s.length() > 0) {
			// 校验输入框内容
			picker.validateInput(picker.inputText);
			if (picker.listener != null) {
				ValueChangeListener listener = picker.listener;
			}
		}
	}
}
