package com.telmero.card.listener;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Regroups card digits into four-digit blocks separated by spaces as the user types.
 */
public final class CardNumberWatcher implements TextWatcher {
	private EditText editText;
	int previousLength = 0;
	int currentLength = 0;
	boolean formatting = false;
	int cursorPosition = 0;
	private StringBuffer digitBuffer = new StringBuffer();
	private char[] formattedChars;
	int spaceCount = 0;

	public CardNumberWatcher(EditText cardNumberEdit) {
		editText = cardNumberEdit;
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// setText below re-enters this watcher; formatting is still true then, so onTextChanged
		// clears it and the nested pass does nothing.
		if (formatting) {
			cursorPosition = editText.getSelectionEnd();
			// Remove the spaces from the buffer
			int i = 0;
			while (i < digitBuffer.length()) {
				if (digitBuffer.charAt(i) == ' ') {
					digitBuffer.deleteCharAt(i);
					continue;
				}
				i++;
			}

			// Add the spaces back in
			int newSpaces = 0;
			for (int j = 0; j < digitBuffer.length(); j++) {
				// Indices count within the growing buffer: "123456789" becomes "1234 5678 9". At
				// most four spaces, so digits from the 17th on stay in one block.
				if (j == 4 || j == 9 || j == 14 || j == 19) {
					digitBuffer.insert(j, ' ');
					newSpaces++;
				}
			}

			// The cursor only moves forward; after a deletion it stays put and is then clamped to
			// the text.
			if (newSpaces > spaceCount) {
				// If we have added a space, advance the cursor.
				cursorPosition += newSpaces - spaceCount;
			}
			// Convert the buffer to chars
			formattedChars = new char[digitBuffer.length()];
			digitBuffer.getChars(0, digitBuffer.length(), formattedChars, 0);

			// Get the formatted text as a string
			String str = digitBuffer.toString();
			// Check cursor position doesn't exceed string length.
			if (cursorPosition > str.length()) {
				cursorPosition = str.length();
			} else if (cursorPosition < 0) {
				cursorPosition = 0;
			}
			// Set the value!
			editText.setText(str);
			Selection.setSelection(editText.getText(), cursorPosition);
			formatting = false;
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		previousLength = s.length();
		// Clear the last data in the StringBuffer.
		if (digitBuffer.length() > 0) {
			digitBuffer.delete(0, digitBuffer.length());
		}
		// Get the number of spaces from last string.
		spaceCount = 0;
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) == ' ')
				spaceCount++;
		}
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		currentLength = s.length();
		// Saves the string to the buffer
		digitBuffer.append(s.toString());
		// Format only when the length changed and is longer than 3 characters,
		// and not while a formatting pass is already pending
		if (currentLength != previousLength) {
			// A pass is armed only from four characters on and never while one is pending.
			if (currentLength > 3 && !formatting) {
				formatting = true;
			} else {
				formatting = false;
			}
		} else {
			formatting = false;
		}

	}
}
