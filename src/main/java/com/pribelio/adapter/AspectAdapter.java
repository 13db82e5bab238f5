/*
 * Feeds a list with one row per aspect-ratio entry, each showing the icon imgId[position] and the
 * label aspect[position]. getView reuses convertView when given, inflating only otherwise, and
 * rebinds both widgets on every call. getCount, getItem and getItemId all go by the aspect array,
 * so imgId must be at least as long or getView throws ArrayIndexOutOfBoundsException.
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

public class AspectAdapter extends BaseAdapter {

	private Context context;
	private String[] aspect;
	private int[] imgId;

	public AspectAdapter(Context context, String[] aspect, int[] imgId) {
		this.context = context;
		this.aspect = aspect;
		this.imgId = imgId;
	}

	/**
	 * Hold the widgets of the row bound most recently; each getView call overwrites them.
	 */
	ImageView aspectImg;
	TextView aspectName;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View vi = convertView;

		if (convertView == null) {

			vi = mInflater.inflate(R.layout.single_aspect_row, parent, false);

		}

		aspectImg = vi.findViewById(R.id.imgAspect);
		aspectName = vi.findViewById(R.id.txtAspect);

		aspectImg.setImageResource(imgId[position]);			
		aspectName.setText(aspect[position]);

		return vi;
	}

	@Override
	public int getCount() {
		return aspect.length;
	}

	@Override
	public String getItem(int position) {
		return aspect[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
