/*
 * Shows a spinner of audio bitrate labels from AudioBitrateConstant.AUDIO_BITRATE_VALUE and keeps
 * the chosen bitrate as an int for a caller to read through getAudioBitrate. Each selection maps
 * the spinner position to a number with getAudioBitrateValue and shows a toast with the displayed
 * label.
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
import com.pribelio.define.AudioBitrateConstant;

@SuppressLint("NewApi")
public class FragmentAudioBitrate extends Fragment {

	Spinner spinnerAudioBitrate;
	ArrayAdapter<String> audioBitrateAdapter;
	/**
	 * Reads 0 until a selection arrives, since an int field starts at zero.
	 */
	private int audioBitrate;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_audio_bitrate, container,
				false);

		spinnerAudioBitrate = view
				.findViewById(R.id.spinnerAudioBitrate);

		audioBitrateAdapter = new ArrayAdapter<String>(view.getContext(),
				android.R.layout.simple_spinner_item, AudioBitrateConstant.AUDIO_BITRATE_VALUE
						.makeAudioBitrateValueArray());
		spinnerAudioBitrate.setAdapter(audioBitrateAdapter);

		setAudioBitrateOnItemClickListener(view);

		return view;
	}

	private void setAudioBitrateOnItemClickListener(View view) {
		spinnerAudioBitrate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// This local shadows the int field and only supplies the toast text.
				String audioBitrate = String.valueOf(spinnerAudioBitrate.getSelectedItem());
				
				// The position picks the value, so the label array and getAudioBitrateValue must
				// use the same order.
				FragmentAudioBitrate.this.audioBitrate = AudioBitrateConstant.AUDIO_BITRATE_VALUE.getAudioBitrateValue(position);

				Toast.makeText(view.getContext(),
						"Selected audio bitrate: " + audioBitrate, Toast.LENGTH_SHORT)
						.show();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	public int getAudioBitrate() {
		return audioBitrate;
	}
}
