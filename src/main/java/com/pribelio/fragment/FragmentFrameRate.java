/*
 * Shows a spinner of frame rate labels from FrameRateConstant.FRAME_RATE_VALUE and keeps the
 * chosen rate as an int for a caller to read through getFrameRate. Each selection looks the rate
 * up by the displayed text and shows a toast with that text.
 */
package com.pribelio.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.lannoro.videocutter.joiner.R;
import com.pribelio.define.FrameRateConstant;

@SuppressLint("NewApi")
public class FragmentFrameRate extends Fragment {

	Spinner spinnerFrameRate;
	ArrayAdapter<String> frameRateAdapter;
	/**
	 * Reads 0 until a selection arrives, since an int field starts at zero.
	 */
	private int frameRate;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_frame_rate, container,
				false);

		spinnerFrameRate = view.findViewById(R.id.spinnerFrameRate);

		frameRateAdapter = new ArrayAdapter<String>(view.getContext(),
				android.R.layout.simple_spinner_item, FrameRateConstant.FRAME_RATE_VALUE
						.makeFrameRateValueArray());
		spinnerFrameRate.setAdapter(frameRateAdapter);

		setFrameRateOnItemClickListener(view);

		return view;
	}

	private void setFrameRateOnItemClickListener(View view) {
		spinnerFrameRate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Here the displayed text itself is the lookup key, not the position as in the
				// aspect and audio bitrate fragments.
				String frameRate = String.valueOf(spinnerFrameRate.getSelectedItem());
				
				// Qualified with the outer class because the local frameRate shadows the field.
				FragmentFrameRate.this.frameRate = FrameRateConstant.FRAME_RATE_VALUE.getFrameRateValue(frameRate);

				Toast.makeText(view.getContext(),
						"Selected frame rate: " + frameRate, Toast.LENGTH_SHORT)
						.show();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	public int getFrameRate() {
		return frameRate;
	}
}
