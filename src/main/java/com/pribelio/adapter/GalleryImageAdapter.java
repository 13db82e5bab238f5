/*
 * Shows gallery images as rows of a thumbnail plus checkbox and handles taps on both itself.
 * getView stores each row's position as the tag of its two widgets, and onClick reads that tag
 * back to find the GalleryImage. A thumbnail tap opens the image file in an external viewer, and a
 * checkbox tap flips the item's isSelected flag. The constructor keeps the caller's list
 * reference, so selection changes show up in that same list.
 */
package com.pribelio.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.lannoro.videocutter.joiner.R;
import com.pribelio.object.GalleryImage;

import java.util.List;

public class GalleryImageAdapter extends BaseAdapter implements View.OnClickListener {

	private Context context;
	private List<GalleryImage> imgItems;

	public GalleryImageAdapter(Context context, List<GalleryImage> images) {
		this.context = context;
		this.imgItems = images;
	}

	/**
	 * Reassigned by every getView and onClick call, so they point at whichever row was bound or
	 * tapped last.
	 */
	ImageView imgGalleryImage;
	CheckBox cbGalleryImage;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View vi = convertView;

		if (convertView == null) {

			vi = mInflater.inflate(R.layout.single_gallery_image_row, parent, false);

		}

		imgGalleryImage = vi.findViewById(R.id.imgGalleryImage);
		cbGalleryImage = vi.findViewById(R.id.cbGalleryImage);

		imgGalleryImage.setImageBitmap(imgItems.get(position).getImg());
		// The checkbox is reset from the model on each bind, so a recycled row does not keep the
		// previous item's tick.
		cbGalleryImage.setChecked(imgItems.get(position).getIsSelected());

		// set tag position
		imgGalleryImage.setTag(position);
		cbGalleryImage.setTag(position);

		// set click listener
		imgGalleryImage.setOnClickListener(this);
		cbGalleryImage.setOnClickListener(this);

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

	@Override
	public void onClick(View v) {

		int position;

		switch (v.getId()) {

		case R.id.imgGalleryImage:
			// findViewById returns the view itself when its own id matches, so this yields v; its
			// tag gives the row position.
			imgGalleryImage = v.findViewById(R.id.imgGalleryImage);
			position = (Integer) imgGalleryImage.getTag();

			Intent target = new Intent();
			target.setAction(android.content.Intent.ACTION_VIEW);
			target.setDataAndType(Uri.parse("file://" + imgItems.get(position).getPath()), "image/*");

			((Activity) v.getContext()).startActivity(target);

			break;

		case R.id.cbGalleryImage:
			cbGalleryImage = v.findViewById(R.id.cbGalleryImage);
			position = (Integer) cbGalleryImage.getTag();

			// current selection state of the item
			boolean compareValue = imgItems.get(position).getIsSelected();

			if (compareValue) {
				cbGalleryImage.setChecked(false);
				imgItems.get(position).setIsSelected(false);
			} else {
				cbGalleryImage.setChecked(true);
				imgItems.get(position).setIsSelected(true);
			}

			break;

		}

	}
}
