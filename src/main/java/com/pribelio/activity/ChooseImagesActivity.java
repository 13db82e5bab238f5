/*
 * Shows an image-picker fragment seeded with the list the caller passed in, and returns the chosen
 * list as the activity result. onCreate reads the list from the intent and adds the fragment once.
 * A tap on the select button takes the fragment's current list, puts it back under the same key
 * and finishes with RESULT_OK.
 */
package com.pribelio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;

import com.lannoro.videocutter.joiner.R;
import com.pribelio.fragment.FragmentChooseImages;
import com.pribelio.object.GalleryImage;

import java.util.ArrayList;
import java.util.List;

public class ChooseImagesActivity extends FragmentActivity implements
		View.OnClickListener {
	private static String TAG_CHOOSE_IMAGE = "TAG_CHOOSE_IMAGE";
	private static String TAG_IMAGE_ITEMS = "TAG_IMAGE_ITEMS";

	Button btnSelect;
	FragmentManager manager = getSupportFragmentManager();
	FragmentTransaction transaction = manager.beginTransaction();
	FragmentChooseImages fChooseImages;
	private List<GalleryImage> imgItems = new ArrayList<GalleryImage>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_images);
		/* Initalize */
		btnSelect = findViewById(R.id.btnChooseImageSelect);
		btnSelect.setOnClickListener(this);
		/* Get data from fragment video creator */
		Bundle mBundle = getIntent().getExtras();
		if (mBundle != null) {
			// If the extras lack this key the list becomes null, and that null is what a newly
			// made fragment receives.
			imgItems = mBundle.getParcelableArrayList(TAG_IMAGE_ITEMS);
		}
		/* Get image list */
		fChooseImages = (FragmentChooseImages) manager
				.findFragmentByTag(TAG_CHOOSE_IMAGE);
		if (fChooseImages == null) {
			fChooseImages = new FragmentChooseImages(imgItems);
			transaction.add(R.id.fragmentVideoCreatorChooseImages,
					fChooseImages, TAG_CHOOSE_IMAGE);
		}
		transaction.commit();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnChooseImageSelect:
			/* send data back to fragment Video Creator */
			imgItems = fChooseImages.getImgItems();
			Intent mIntent = new Intent();
			Bundle mBundle = new Bundle();
			mBundle.putParcelableArrayList(TAG_IMAGE_ITEMS,
					(ArrayList<? extends Parcelable>) imgItems);
			mIntent.putExtras(mBundle);
			// The caller reads the list back under TAG_IMAGE_ITEMS, the same key this screen
			// received it under.
			setResult(RESULT_OK, mIntent);
			finish();
			break;
		default:
			break;
		}
	}
}
