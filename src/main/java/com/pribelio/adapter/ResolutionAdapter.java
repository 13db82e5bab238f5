/*
 * Feeds a list with one row per output resolution, pairing the icon imgId[position] with the label
 * resolution[position]. Rows are recycled through convertView and rebound each call. The count
 * comes from the resolution array, so imgId must be at least that long or getView throws
 * ArrayIndexOutOfBoundsException.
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

public class ResolutionAdapter extends BaseAdapter {

	private Context context;
	private String[] resolution;
	private int[] imgId;

	public ResolutionAdapter(Context context, String[] resolution, int[] imgId) {
		this.context = context;
		this.resolution = resolution;
		this.imgId = imgId;
	}

	/**
	 * Rewritten on each getView call; they only reference the row bound last.
	 */
	ImageView resolutionImg;
	TextView resolutionName;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View vi = convertView;

		if (convertView == null) {

			vi = mInflater.inflate(R.layout.single_resolution_row, parent, false);

		}

		resolutionImg = vi.findViewById(R.id.imgResolution);
		resolutionName = vi.findViewById(R.id.txtResolution);

		resolutionImg.setImageResource(imgId[position]);			
		resolutionName.setText(resolution[position]);

		return vi;
	}

	@Override
	public int getCount() {
		return resolution.length;
	}

	@Override
	public String getItem(int position) {
		return resolution[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
