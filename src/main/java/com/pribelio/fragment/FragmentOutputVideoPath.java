/*
 * Builds an output file path from a fixed directory and a file name the user types. On every edit
 * it rebuilds the path, colours the name green or red using TextChecker.checkVideoName, and shows
 * the full path. getOutputPath runs the same check and returns the path only for an accepted name.
 */
package com.pribelio.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lannoro.videocutter.joiner.R;
import com.pribelio.textcheck.TextChecker;

@SuppressLint("SdCardPath")
public class FragmentOutputVideoPath extends Fragment {

	TextView txtOutputPath;
	EditText etFileName;

	/**
	 * Ends with a slash, so the name is appended directly; "clip.mp4" gives
	 * "/sdcard/VideoEditor/clip.mp4".
	 */
	private String outputDirectory = "/sdcard/VideoEditor/";
	private String outputName;
	private String outputPath;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_output_video_path,
				container, false);

		txtOutputPath = view.findViewById(R.id.txtOutputPath);
		txtOutputPath.setText(outputDirectory);

		etFileName = view.findViewById(R.id.etFileName);

		setTextChanged();

		return view;
	}

	private void setTextChanged() {
		etFileName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Runs on every keystroke, so both fields always reflect the latest text.
				outputName = etFileName.getText().toString();
				outputPath = outputDirectory + outputName;
				
				boolean isRightName = TextChecker.checkVideoName(outputName);
				if (isRightName) {
					etFileName.setTextColor(Color.GREEN);
				} else {
					etFileName.setTextColor(Color.RED);
				}

				txtOutputPath.setText(outputPath);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	public String getOutputPath() {
		// Rechecks the latest name, so a rejected name yields null rather than its path.
		boolean isRightName = TextChecker.checkVideoName(outputName);
		
		if (isRightName) {
			return outputPath;
		} else {
			return null;
		}
	}
}
