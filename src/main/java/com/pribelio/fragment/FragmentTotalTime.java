/*
 * Three fields for hours, minutes and seconds, inflated in onCreateView, which getTotalTime reads
 * and combines through TimeHandler.toSecond.
 */
package com.pribelio.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lannoro.videocutter.joiner.R;
import com.pribelio.handler.TimeHandler;

public class FragmentTotalTime extends Fragment {

	EditText etTotalHour, etTotalMin, etTotalSec;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_total_time, container, false);

		etTotalHour = view.findViewById(R.id.etTotalHour);
		etTotalMin = view.findViewById(R.id.etTotalMin);
		etTotalSec = view.findViewById(R.id.etTotalSec);

		return view;
	}

	/**
	 * The total of the three fields in seconds; an empty field counts as 0.
	 */
	public int getTotalTime() {
		// Needs onCreateView to have run first, because the fields are null until then.
		return TimeHandler.toSecond(getNumber(etTotalHour), getNumber(etTotalMin), getNumber(etTotalSec));
	}

	private int getNumber(EditText et) {
		String text = et.getText().toString();
		// Text that is not a whole number throws NumberFormatException, so the fields must contain
		// only digits.
		return text.isEmpty() ? 0 : Integer.parseInt(text);
	}
}
