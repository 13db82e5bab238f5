package com.pribelio.fragment;

import android.os.Bundle;
import android.os.Parcelable;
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
	private static final String TAG_IMAGE_ITEMS = "TAG_IMAGE_ITEMS";
	private List<GalleryImage> imgItems = new ArrayList<GalleryImage>();
	private GalleryImageAdapter galleryImageAdapter;

	/**
	 * Used when the framework re-creates the fragment; the list then comes back from the arguments.
	 */
	public FragmentChooseImages() {
	}

	/**
	 * The given list replaces the default empty list, and this same reference goes to the grid
	 * adapter. It is also kept as the arguments, so a re-created fragment gets it back.
	 */
	public FragmentChooseImages(List<GalleryImage> imgItems) {
		this.imgItems = imgItems;
		Bundle args = new Bundle();
		args.putParcelableArrayList(TAG_IMAGE_ITEMS, (ArrayList<? extends Parcelable>) imgItems);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (getArguments() != null) {
			imgItems = getArguments().getParcelableArrayList(TAG_IMAGE_ITEMS);
		}
		View view = inflater.inflate(R.layout.fragment_choose_images, container, false);

		GridView imageGrid = view.findViewById(R.id.PhoneImageGrid);
		galleryImageAdapter = new GalleryImageAdapter(view.getContext(), imgItems);
		imageGrid.setAdapter(galleryImageAdapter);

		return view;
	}

	/**
	 * Returns the list instance passed to the constructor, or the one restored from the arguments.
	 */
	public List<GalleryImage> getImgItems() {
		return imgItems;
	}
}
