/*
 * Shows a spinner of aspect choices built from the AspectConstant.ASPECT_VALUE label and image
 * arrays, and keeps the chosen value for a caller to read through getAspect. Each selection maps
 * the spinner position to a value with getAspectValue and shows a toast with the displayed item.
 */
package com.pribelio.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

import com.lannoro.videocutter.joiner.R;
import com.pribelio.adapter.AspectAdapter;
import com.pribelio.define.AspectConstant;

@SuppressLint("NewApi")
public class FragmentAsptect extends Fragment {

	Spinner spinnerAspect;
	AspectAdapter aspectAdapter;
	/**
	 * Stays null until the spinner reports a selection.
	 */
	private String aspect;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_asptect, container,
				false);
		
		spinnerAspect = view.findViewById(R.id.spinnerAspect);
		aspectAdapter = new AspectAdapter(view.getContext(), AspectConstant.ASPECT_VALUE.makeAspectValueArray(), AspectConstant.ASPECT_VALUE.makeAspectImgIdArray());
		spinnerAspect.setAdapter(aspectAdapter);
		
		setAspectOnItemClickListener(view);

		return view;
	}

	private void setAspectOnItemClickListener(View view) {
		spinnerAspect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// This local shadows the field and only feeds the toast text.
				String aspect = String.valueOf(spinnerAspect.getSelectedItem());
				
				// The value comes from the position alone, so the adapter's item order must match
				// the order getAspectValue uses.
				FragmentAsptect.this.aspect = AspectConstant.ASPECT_VALUE.getAspectValue(position);

				Toast.makeText(view.getContext(),
						"Selected aspect ratio: " + aspect, Toast.LENGTH_SHORT)
						.show();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	public String getAspect() {
		return aspect;
	}
}
