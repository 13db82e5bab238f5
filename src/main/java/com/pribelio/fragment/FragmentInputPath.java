/*
 * Lets the user pick a video through a system chooser. A tap on imgSearch sends an
 * ACTION_GET_CONTENT intent with request code PICK_VIDEO_INPUT_REQUEST. The returned URI's string
 * form is stored as the input path and shown in etInputPath.
 */
package com.pribelio.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.lannoro.videocutter.joiner.R;

public class FragmentInputPath extends Fragment implements View.OnClickListener{

	EditText etInputPath;
	ImageView imgSearch;
	
	/**
	 * Null until a pick succeeds; typing into etInputPath does not change it, since no watcher is
	 * attached.
	 */
	private String inputPath;
	
	private static final int PICK_VIDEO_INPUT_REQUEST = 1;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_input, container, false);
		
		etInputPath = view.findViewById(R.id.etInputPath);
		
		imgSearch = view.findViewById(R.id.imgSearch);
		imgSearch.setOnClickListener(this);
		
		return view;
	}
	
	public String getInputPath() {
		return inputPath;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgSearch:
			selectMP4Video();
			break;

		default:
			break;
		}
	}
	
	@SuppressLint("SdCardPath")
	public void selectMP4Video() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		Uri uri = Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/sdcard/");
		intent.setDataAndType(uri, "video/*");
		
		startActivityForResult(Intent.createChooser(intent, "Select Video"), PICK_VIDEO_INPUT_REQUEST);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		switch (requestCode) {
		case PICK_VIDEO_INPUT_REQUEST:
			// A null intent or null URI leaves the stored path and the text field unchanged.
			if (data != null && data.getData() != null) {
				Uri videoUri =  data.getData();
				// Holds the URI's string form, which need not be a file-system path.
				inputPath = videoUri.toString(); 
				etInputPath.setText(inputPath);
			}
			break;

		default:
			break;
		}
	}
}
