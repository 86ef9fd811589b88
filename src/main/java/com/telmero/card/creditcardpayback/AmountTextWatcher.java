package com.telmero.card.creditcardpayback;

import android.text.Editable;
import android.text.TextWatcher;

// Rejects a second decimal point or more than two decimal digits
final class AmountTextWatcher implements TextWatcher {
	final PaybackSubmitActivity activity;
	/**
	 * Holds the text from before each edit, so a rejected edit can be put back.
	 */
	private String previousText;

	AmountTextWatcher(PaybackSubmitActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable text) {
		String newText = text.toString();
		// The first and last dot differ only when there are two or more dots.
		if (newText.indexOf(".") != newText.lastIndexOf(".")) {
			// setText runs the watcher again, and the restored text passes both checks. That run
			// also overwrites previousText, so the cursor goes to the end of the field's text.
			activity.amountInput.setText(previousText);
			activity.amountInput.setSelection(activity.amountInput.length());
		} else {
			int index = newText.indexOf(".");
			if (index != -1) {
				String pointAfterText = newText.substring(index + 1);
				// For example, typing "5" after "12.34" gives "12.345", which is reverted to
				// "12.34".
				if (pointAfterText.length() > 2) {
					activity.amountInput.setText(previousText);
					activity.amountInput.setSelection(activity.amountInput.length());
				}
			}
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		previousText = s.toString();
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
	}
}
