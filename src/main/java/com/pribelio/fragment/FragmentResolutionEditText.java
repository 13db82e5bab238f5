/*
 * Reads a width and a height from two text fields and caps them at 1920 and 1080.
 */
package com.pribelio.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lannoro.videocutter.joiner.R;

public class FragmentResolutionEditText extends Fragment {
	
	EditText etResolutionWidth;
	EditText etResolutionHeight;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_resolution_edittext, container, false);
		
		etResolutionWidth = view.findViewById(R.id.etResolutionWidth);
		etResolutionHeight = view.findViewById(R.id.etResolutionHeight);
		
		return view;
	}
	
	public int getScreenWidth() {
		// Values above 1920 become 1920, for example 2560 gives 1920, while 1280 stays. Empty or
		// non-numeric text makes parseInt throw NumberFormatException, and negative numbers pass
		// unchanged.
		return Integer.parseInt(etResolutionWidth.getText().toString()) <= 1920 ? Integer.parseInt(etResolutionWidth.getText().toString()) : 1920;
	}
	
	public int getScreenHeight() {
		// Same as the width, with a cap of 1080.
		return Integer.parseInt(etResolutionHeight.getText().toString()) <= 1080 ? Integer.parseInt(etResolutionHeight.getText().toString()) : 1080;
	}
}
