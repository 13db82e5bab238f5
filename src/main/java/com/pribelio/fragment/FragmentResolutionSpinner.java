/*
 * Shows a spinner of output resolutions and remembers the width and height of the chosen entry for
 * other code to read. onCreateView inflates the layout, fills the spinner from the
 * ResolutionConstant.RESOLUTION_VALUE arrays and then attaches the selection listener. Each
 * selection overwrites both pixel fields and shows a toast, and getScreenWidth and getScreenHeight
 * return whatever was stored last.
 */
package com.pribelio.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

import com.lannoro.videocutter.joiner.R;
import com.pribelio.adapter.ResolutionAdapter;
import com.pribelio.define.ResolutionConstant;

public class FragmentResolutionSpinner extends Fragment {
	
	/**
	 * Both fields stay 0 until onItemSelected has run at least once.
	 */
	private int numOfWidthPixels;
	private int numOfHeightPixels;
	
	Spinner spinnerResolution;
	ResolutionAdapter resolutionAdapter;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_resolution_spinner, container, false);
		spinnerResolution = view.findViewById(R.id.spinnerResolution);
		resolutionAdapter = new ResolutionAdapter(view.getContext(), ResolutionConstant.RESOLUTION_VALUE.makeResolutionValueArray(), ResolutionConstant.RESOLUTION_VALUE.makeResolutionImgIdArray());
		spinnerResolution.setAdapter(resolutionAdapter);
		setResolutionOnItemClickListener(view);
		return view;
	}

	private void setResolutionOnItemClickListener(View view) {
		spinnerResolution.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
				// Width and height are looked up by spinner position, so the adapter's arrays and
				// these getters must list resolutions in the same order.
				numOfWidthPixels = ResolutionConstant.RESOLUTION_VALUE.getResolutionWidthValue(position);
				numOfHeightPixels = ResolutionConstant.RESOLUTION_VALUE.getResolutionHeightValue(position);
				Toast.makeText(itemView.getContext(), "Selected resolution: " + numOfWidthPixels + "x" + numOfHeightPixels, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
	}
	
	/**
	 * Returns 0 if no item has been selected yet.
	 */
	public int getScreenWidth(){
		return this.numOfWidthPixels;
	}
	
	public int getScreenHeight(){
		return this.numOfHeightPixels;
	}
}
