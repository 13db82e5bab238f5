/*
 * Displays the bitmaps of a list of GalleryImage objects, one image per row, with no selection or
 * click handling. It recycles convertView when supplied. Count, item and id all come from the list
 * passed to the constructor.
 */
package com.pribelio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lannoro.videocutter.joiner.R;
import com.pribelio.object.GalleryImage;

import java.util.ArrayList;
import java.util.List;

public class SelectedImageAdapter extends BaseAdapter {

	private Context context;
	/**
	 * The constructor replaces this empty ArrayList with the list passed in, so a null argument
	 * makes getCount throw NullPointerException.
	 */
	private List<GalleryImage> imgItems = new ArrayList<GalleryImage>();

	public SelectedImageAdapter(Context context, List<GalleryImage> images) {
		this.context = context;
		this.imgItems = images;
	}

	ImageView selectedImg;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View vi = convertView;

		if (convertView == null) {

			vi = mInflater.inflate(R.layout.single_selected_image, parent, false);

		}

		selectedImg = vi.findViewById(R.id.imgSelectedImage);	
		selectedImg.setImageBitmap(imgItems.get(position).getImg());		

		return vi;
	}

	@Override
	public int getCount() {
		return imgItems.size();
	}

	@Override
	public GalleryImage getItem(int position) {
		return imgItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
