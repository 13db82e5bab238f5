package com.pribelio.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.lannoro.videocutter.joiner.R;
import com.netcompss.ffmpeg4android_client.BaseWizard;
import com.netcompss.ffmpeg4android_client.Prefs;
import com.pribelio.foldermanager.FolderManager;
import com.pribelio.fragment.FragmentAsptect;
import com.pribelio.fragment.FragmentOutputVideoPath;
import com.pribelio.fragment.FragmentResolutionSpinner;
import com.pribelio.fragment.FragmentTotalTime;
import com.pribelio.handler.BitmapHandler;
import com.pribelio.object.GalleryImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a list of images into a video. Each image is written as a numbered PNG at the chosen size,
 * then ffmpeg encodes that sequence.
 */
@SuppressLint("SdCardPath")
public class CreateVideoActivity extends BaseWizard implements View.OnClickListener {

	private static final String TAG_OUTPUT_PATH = "TAG_OUTPUT_PATH";
	private static final String TAG_RESOLUTION = "TAG_RESOLUTION";
	private static final String TAG_ASPECT = "TAG_ASPECT";
	private static final String TAG_FRAME_RATE = "TAG_FRAME_RATE";
	private static String TAG_IMAGE_ITEMS = "TAG_IMAGE_ITEMS";

	ImageView imgOK;
	FragmentManager manager = getSupportFragmentManager();
	FragmentTransaction transaction = manager.beginTransaction();
	FragmentOutputVideoPath fOutputPath;
	FragmentResolutionSpinner fResolutionSpinner;
	FragmentAsptect fAspect;
	FragmentTotalTime fTotalTime;

	private String output, command, aspect;
	private String[] commandArgs;
	private int totalTime;
	private float frameRate;
	private int numOfWidthPixels, numOfHeightPixels;

	private List<GalleryImage> imgItems = new ArrayList<GalleryImage>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_video);
		/* Get data from fragment video creator */
		Bundle mBundle = getIntent().getExtras();
		if (mBundle != null) {
			imgItems = mBundle.getParcelableArrayList(TAG_IMAGE_ITEMS);
		}
		/* Initalize */
		imgOK = findViewById(R.id.imgOKCreateVideo);
		imgOK.setOnClickListener(this);

		/* Get output path */
		fOutputPath = (FragmentOutputVideoPath) manager
				.findFragmentByTag(TAG_OUTPUT_PATH);
		if (fOutputPath == null) {
			fOutputPath = new FragmentOutputVideoPath();
			transaction.add(R.id.fragmentCreateVideoOutputPath, fOutputPath,
					TAG_OUTPUT_PATH);
		}

		/* Get screen size */
		fResolutionSpinner = (FragmentResolutionSpinner) manager
				.findFragmentByTag(TAG_RESOLUTION);
		if (fResolutionSpinner == null) {
			fResolutionSpinner = new FragmentResolutionSpinner();
			transaction.add(R.id.fragmentCreateVideoResolution,
					fResolutionSpinner, TAG_RESOLUTION);
		}

		/* Get aspect */
		fAspect = (FragmentAsptect) manager.findFragmentByTag(TAG_ASPECT);
		if (fAspect == null) {
			fAspect = new FragmentAsptect();
			transaction.add(R.id.fragmentCreateVideoAspect, fAspect, TAG_ASPECT);
		}

		/* Get total time */
		fTotalTime = (FragmentTotalTime) manager
				.findFragmentByTag(TAG_FRAME_RATE);
		// The total time fragment is stored under TAG_FRAME_RATE, and the lookup above must use
		// the same tag.
		if (fTotalTime == null) {
			fTotalTime = new FragmentTotalTime();
			transaction.add(R.id.fragmentCreateVideoTotalTime, fTotalTime,
					TAG_FRAME_RATE);
		}
		transaction.commit();

		/* Create Temp Folder */
		FolderManager.createDirectory("VideoEditorImage");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgOKCreateVideo:
			/* Get output path */
			output = fOutputPath.getOutputPath();
			/* Get total time */
			totalTime = fTotalTime.getTotalTime();
			if (output == null) {
				Toast.makeText(v.getContext(), "Please Check Your Output name",
						Toast.LENGTH_SHORT).show();
				break;
			}
			// Checked before totalTime is used as a divisor below; with 0 the float division would
			// give Infinity as the frame rate.
			if (totalTime == 0) {
				Toast.makeText(v.getContext(), "Please Check Your Duration",
						Toast.LENGTH_SHORT).show();
				break;
			}
			/* Get numOf Width and Height */
			numOfWidthPixels = fResolutionSpinner.getScreenWidth();
			numOfHeightPixels = fResolutionSpinner.getScreenHeight();

			/* Get aspect */
			aspect = fAspect.getAspect();

			/* Get Frame Rate */
			frameRate = (float) imgItems.size() / (float) totalTime;

			/* Create Video */
			/* Convert JPG to PNG and rename with number */
			/* Repeat last picture */
			int numOfImgItems = imgItems.size();
			// Needs at least one image, since an empty list makes this get(-1). The frame rate
			// above uses the count before the repeat: 10 images over 5 seconds give 2.0 frames per
			// second, and the float casts keep 10 over 4 at 2.5 instead of 2.
			GalleryImage item = imgItems.get(numOfImgItems - 1);
			// Adding the last image again to a copy makes the sequence one frame longer; with 10
			// images, files 0 to 10 are written, and another tap starts from the same 10.
			List<GalleryImage> frameItems = new ArrayList<GalleryImage>(imgItems);
			frameItems.add(item);
			for (int i = 0; i < frameItems.size(); i++) {
				try {
					// The loop index is the file name, so the frames form the unbroken 0, 1, 2 …
					// run read by the %d.png input. A frame that can't be written stops here,
					// before a shortened video is made.
					BitmapHandler.convertPNG(frameItems.get(i).getPath(),
							String.valueOf(i), numOfWidthPixels,
							numOfHeightPixels);
				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(v.getContext(), "Please Check Your Images",
							Toast.LENGTH_SHORT).show();
					return;
				}
			}
			/* Create Command String */
			setCreateVideoCommandString();

			/* Start Creating Video */
			startCreateVideo();
			break;
		default:
			break;
		}
	}

	public void setCreateVideoCommandString() {
		// "-r" comes before "-i", so it sets the input rate, i.e. how many images are shown per
		// second (image count over duration).
		commandArgs = new String[] { "ffmpeg", "-y", "-r",
				String.valueOf(frameRate), "-i",
				"/sdcard/VideoEditorImage/%d.png", "-vcodec", "mpeg4",
				"-strict", "experimental", "-s",
				numOfWidthPixels + "x" + numOfHeightPixels, "-aspect", aspect,
				output };
	}

	public void startCreateVideo() {
		setCommandComplex(commandArgs);
		setOutputFilePath(output);
		setProgressDialogTitle("Exporting As MP4 Video");
		setProgressDialogMessage("Depends on your video size, it can take a few minutes");
		setNotificationTitle("Compress Video");
		setNotificationfinishedMessageTitle("Successful");
		Log.i("ffmpeg4android", "ffmpeg4android library version: "
				+ Prefs.getLibraryVersionName());
		runTranscoing();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the numbered frames so a later run with fewer images does not pick up this run's
		// higher-numbered leftovers.
		File file = new File("/sdcard/VideoEditorImage");
		FolderManager.deleteDirectory(file);
	}
}
