/*
 * Shows a spinner of audio sample rates and remembers the numeric rate of the chosen entry for
 * other code to read. onCreateView fills a plain ArrayAdapter with strings from
 * SampleRateConstant.SAMPLE_RATE_VALUE, then attaches the listener. Each selection stores the rate
 * for that position and shows a toast, and getSampleRate returns the last stored value.
 */
package com.pribelio.fragment;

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
import com.pribelio.define.SampleRateConstant;

public class FragmentSampleRate extends Fragment {

	private int sampleRate;
	ArrayAdapter<String> sampleRateAdapter;
	Spinner spinnerSampleRate;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_sample_rate, container, false);
		spinnerSampleRate = view.findViewById(R.id.spinnerSampleRate);
		sampleRateAdapter = new ArrayAdapter<String>(view.getContext(), android.R.layout.simple_spinner_item, SampleRateConstant.SAMPLE_RATE_VALUE.makeSampleRateValueArray());
		spinnerSampleRate.setAdapter(sampleRateAdapter);
		setSampleRateOnItemClickListener(view);
		return view;
	}

	private void setSampleRateOnItemClickListener(View view){
		spinnerSampleRate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
				// The toast shows the displayed string, while the stored field comes from
				// getSampleRateValue(position); they agree only if both lists share one order.
				String sampleRate = String.valueOf(spinnerSampleRate.getSelectedItem());
				FragmentSampleRate.this.sampleRate = SampleRateConstant.SAMPLE_RATE_VALUE.getSampleRateValue(position);
				Toast.makeText(itemView.getContext(), "Selected sample rate: " + sampleRate, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
	}
	
	/**
	 * Returns 0 until a selection has been made.
	 */
	public int getSampleRate(){
		return this.sampleRate;
	}
	
}
