/*
 * Shows a fixed output directory in a text view and returns that same string from getOutputPath;
 * nothing in the fragment changes it.
 */
package com.pribelio.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannoro.videocutter.joiner.R;

@SuppressLint("SdCardPath")
public class FragmentOutputDirectory extends Fragment {
	
	TextView txtDirectory;
	/**
	 * The fixed directory, also shown in txtDirectory.
	 */
	private String output = "/sdcard/VideoEditor/";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_output_directory, container, false);
		
		txtDirectory = view.findViewById(R.id.txtDirectory);
		txtDirectory.setText(output);
		
		return view;
	}
	
	/**
	 * Works before onCreateView too, since the value is set when the object is built.
	 */
	public String getOutputPath() {
		return output;
	}

}
