/*
 * Builds the menu of video functions: each row shows the icon functionsImgid[position] and the
 * name functionsName[position]. A recycled convertView is reused instead of inflating again.
 * getCount, getItem and getItemId all go by functionsName, so the image array must be no shorter
 * or getView throws ArrayIndexOutOfBoundsException.
 */
package com.pribelio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannoro.videocutter.joiner.R;

public class VideoFunctionsAdapter extends BaseAdapter {

	private Context context;
	private String[] functionsName;
	private int[] functionsImgid;

	public VideoFunctionsAdapter(Context context, String[] functionsName, int[] functionsImgid) {
		this.context = context;
		this.functionsName = functionsName;
		this.functionsImgid = functionsImgid;
	}

	/**
	 * Point at the last row bound, since every getView call reassigns them.
	 */
	ImageView videoFunctionImg;
	TextView videoFunctionName;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View vi = convertView;

		if (convertView == null) {

			vi = mInflater.inflate(R.layout.single_video_function_row, parent, false);

		}

		videoFunctionImg = vi.findViewById(R.id.imgVideoFunction);
		videoFunctionName = vi.findViewById(R.id.txtVideoFunctionName);

		videoFunctionImg.setImageResource(functionsImgid[position]);			
		videoFunctionName.setText(functionsName[position]);

		return vi;
	}

	@Override
	public int getCount() {
		return functionsName.length;
	}

	@Override
	public String getItem(int position) {
		return functionsName[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
