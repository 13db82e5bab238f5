package com.pribelio.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.lannoro.videocutter.joiner.R;
import com.pribelio.adapter.GalleryImageAdapter;
import com.pribelio.object.GalleryImage;

import java.util.ArrayList;
import java.util.List;

public class FragmentChooseImages extends Fragment {
	private List<GalleryImage> imgItems = new ArrayList<GalleryImage>();
	private GalleryImageAdapter galleryImageAdapter;

	/**
	 * The given list replaces the default empty list, and this same reference goes to the grid
	 * adapter.
	 */
	public FragmentChooseImages(List<GalleryImage> imgItems) {
		this.imgItems = imgItems;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_choose_images, container, false);

		GridView imageGrid = (GridView) view.findViewById(R.id.PhoneImageGrid);
		galleryImageAdapter = new GalleryImageAdapter(view.getContext(), imgItems);
		imageGrid.setAdapter(galleryImageAdapter);

		return view;
	}

	/**
	 * Returns the list instance passed to the constructor.
	 */
	public List<GalleryImage> getImgItems() {
		return imgItems;
	}
}
