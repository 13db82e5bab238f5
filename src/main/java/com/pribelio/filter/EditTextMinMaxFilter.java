package com.pribelio.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Refuses an edit when the field's resulting text is not a number within min..max. Clearing the
 * field is allowed.
 */
public class EditTextMinMaxFilter implements InputFilter {

	private int min;
	private int max;

	public EditTextMinMaxFilter(int min, int max) {
		this.min = min;
		this.max = max;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
				+ dest.subSequence(dend, dest.length());
		if (result.isEmpty()) {
			return null;
		}
		try {
			int value = Integer.parseInt(result);
			if (value >= min && value <= max) {
				return null;
			}
		} catch (NumberFormatException e) {
			// not a number: refused below
		}
		return "";
	}
}
