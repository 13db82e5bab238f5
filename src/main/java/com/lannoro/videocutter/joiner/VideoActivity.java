/*
 * Home screen that hosts the input-path fragment and sends the user down one of two paths. The
 * edit control passes the fragment's current path to VideoEditorActivity. The create control scans
 * DCIM recursively for pictures, with thumbnails, and sends them to ChooseImagesActivity for a
 * result. onActivityResult shows the chosen pictures in the grid and, if there are any, starts
 * CreateVideoActivity with them. The single transaction is begun when the activity object is built
 * and is committed once in onCreate.
 */
package com.lannoro.videocutter.joiner;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.pribelio.activity.ChooseImagesActivity;
import com.pribelio.activity.CreateVideoActivity;
import com.pribelio.adapter.SelectedImageAdapter;
import com.pribelio.fragment.FragmentInputPath;
import com.pribelio.helper.ClassifySelectedImageHelper;
import com.pribelio.object.GalleryImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Home screen: edit a picked video, or make a video from the device's pictures.
 */
public class VideoActivity extends FragmentActivity implements View.OnClickListener {

	/**
	 * Extra key for the path handed to the editor; HomeTest and EditingTest read the same
	 * "videofilename" key.
	 */
	private static final String INPUT_URI = "videofilename";
	private static final String TAG_INPUT_PATH = "TAG_INPUT_PATH";
	/**
	 * One key serves three intents: the scanned list sent to the chooser, the list read back from
	 * its result, and the chosen list sent to CreateVideoActivity.
	 */
	private static final String TAG_IMAGE_ITEMS = "TAG_IMAGE_ITEMS";
	/**
	 * onActivityResult acts only on this request code; any other result is left to
	 * super.onActivityResult.
	 */
	private static final int CHOOSE_IMAGES_REQUEST = 2;

	ImageView ffmpegEditVideo;
	ImageView ffmpegCreateVideo;
	GridView gridSelectedImages;
	FragmentManager manager = getSupportFragmentManager();
	FragmentTransaction transaction = manager.beginTransaction();
	FragmentInputPath fInputPath;
	SelectedImageAdapter selectedImageAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video);

		ffmpegEditVideo = findViewById(R.id.ffmpegEditVideo);
		ffmpegEditVideo.setOnClickListener(this);
		ffmpegCreateVideo = findViewById(R.id.ffmpegCreateVideo);
		ffmpegCreateVideo.setOnClickListener(this);
		gridSelectedImages = findViewById(R.id.gridSelectedImages);

		// After recreation the manager has already restored the fragment under its tag, so adding
		// a new one would put two fragments in the same container.
		fInputPath = (FragmentInputPath) manager.findFragmentByTag(TAG_INPUT_PATH);
		if (fInputPath == null) {
			fInputPath = new FragmentInputPath();
			transaction.add(R.id.fragmentVideoInputPath, fInputPath, TAG_INPUT_PATH);
		}
		// Committed even when nothing was added, which leaves an empty transaction.
		transaction.commit();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ffmpegEditVideo:
			Intent intentEditor = new Intent(this, VideoEditorActivity.class);
			intentEditor.putExtra(INPUT_URI, fInputPath.getInputPath());
			startActivity(intentEditor);
			break;
		case R.id.ffmpegCreateVideo:
			ArrayList<GalleryImage> imgItems = new ArrayList<GalleryImage>();
			// The scan finishes before the chooser starts, so the chooser receives the whole list
			// in its intent; in CreateVideoTest this is a.jpg, b.png, then sub/c.jpeg.
			loadImages(new File(Environment.getExternalStorageDirectory(), "DCIM"), imgItems);
			Intent intentChoose = new Intent(this, ChooseImagesActivity.class);
			intentChoose.putParcelableArrayListExtra(TAG_IMAGE_ITEMS, imgItems);
			startActivityForResult(intentChoose, CHOOSE_IMAGES_REQUEST);
			break;
		default:
			break;
		}
	}

	/**
	 * Adds the .jpg, .jpeg and .png files of the folder and its subfolders, with thumbnails.
	 */
	private void loadImages(File folder, List<GalleryImage> imgItems) {
		// listFiles gives null when the folder is missing or is not a directory; returning leaves
		// the list as it was.
		File[] files = folder.listFiles();
		if (files == null) {
			return;
		}
		// File sorts by path name, and subfolders are visited in that same order, depth first:
		// "a.jpg", "b.png", "sub" yields a, b, then what sub holds.
		Arrays.sort(files);
		for (File file : files) {
			// Lower-casing lets "IMG.JPG" match; other files, such as a .wav, are skipped.
			String name = file.getName().toLowerCase();
			if (file.isDirectory()) {
				loadImages(file, imgItems);
			} else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
				// Every matching file is decoded in full and cut down to a 96x96 thumbnail before
				// it is added.
				imgItems.add(new GalleryImage(file.getPath(), ThumbnailUtils.extractThumbnail(
						BitmapFactory.decodeFile(file.getPath()), 96, 96)));
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Calling super first lets results requested by hosted fragments, such as the path picker,
		// reach them.
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled result or a missing intent leaves the grid as it was.
		if (requestCode == CHOOSE_IMAGES_REQUEST && resultCode == RESULT_OK && data != null) {
			List<GalleryImage> imgItems = data.getParcelableArrayListExtra(TAG_IMAGE_ITEMS);
			List<GalleryImage> selectedItems = ClassifySelectedImageHelper.getSelectedGalleryImages(imgItems);
			selectedImageAdapter = new SelectedImageAdapter(this, selectedItems);
			gridSelectedImages.setAdapter(selectedImageAdapter);
			// An empty choice still replaces the grid's adapter, but creation is not started.
			if (!selectedItems.isEmpty()) {
				Intent intentCreate = new Intent(this, CreateVideoActivity.class);
				// The cast needs the helper to return an ArrayList; any other List type throws
				// ClassCastException here.
				intentCreate.putParcelableArrayListExtra(TAG_IMAGE_ITEMS, (ArrayList<GalleryImage>) selectedItems);
				startActivity(intentCreate);
			}
		}
	}
}
