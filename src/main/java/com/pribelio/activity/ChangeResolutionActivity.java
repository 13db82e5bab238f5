/*
 * Re-encodes one input video with ffmpeg at a chosen frame size, aspect and frame rate, run
 * through the BaseWizard base class. onCreate reads the input path from the launching intent and
 * attaches four fragments in one transaction: output path, resolution, aspect and frame rate. A
 * tap on the OK image reads each fragment, builds commandArgs and hands it to the base class to
 * run. The command fields are filled only in onClick, so setChangeResolutionCommandString and
 * startChangeResolutionVideo rely on being called after those reads.
 */
package com.pribelio.activity;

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
import com.pribelio.fragment.FragmentAsptect;
import com.pribelio.fragment.FragmentFrameRate;
import com.pribelio.fragment.FragmentOutputVideoPath;
import com.pribelio.fragment.FragmentResolutionSpinner;

public class ChangeResolutionActivity extends BaseWizard implements
		View.OnClickListener {

	/**
	 * The caller must put the input path under this exact key string; the cut and join screens
	 * read the same value.
	 */
	private static final String INPUT_URI = "INPUT_URII";
	/**
	 * Each fragment tag lets onCreate find a fragment that the FragmentManager restored after
	 * recreation, instead of adding a second copy.
	 */
	private static final String TAG_OUTPUT_PATH = "TAG_OUTPUT_PATH";
	private static final String TAG_RESOLUTION = "TAG_RESOLUTION";
	private static final String TAG_ASPECT = "TAG_ASPECT";
	private static final String TAG_FRAME_RATE = "TAG_FRAME_RATE";

	private String input, output, command, aspect;
	private String[] commandArgs;
	private int frameRate;
	private int numOfWidthPixels, numOfHeightPixels;

	ImageView imgOk;
	/**
	 * The transaction is opened when the activity object is built and committed once at the end of
	 * onCreate.
	 */
	FragmentManager manager = getSupportFragmentManager();
	FragmentTransaction transaction = manager.beginTransaction();
	FragmentOutputVideoPath fOutputPath;
	FragmentResolutionSpinner fResolution;
	FragmentAsptect fAspect;
	FragmentFrameRate fFrameRate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_resolution);
		Bundle mBundle = getIntent().getExtras();
		if (mBundle != null) {
			input = mBundle.getString(INPUT_URI);
		}
		/* Initalize */
		imgOk = findViewById(R.id.imgOKChangeResolution);
		imgOk.setOnClickListener(this);

		/* Get output path */
		fOutputPath = (FragmentOutputVideoPath) manager
				.findFragmentByTag(TAG_OUTPUT_PATH);
		if (fOutputPath == null) {
			fOutputPath = new FragmentOutputVideoPath();
			transaction.add(R.id.fragmentChangeResolutionOutputPath,
					fOutputPath, TAG_OUTPUT_PATH);
		}

		/* Get screen size */
		fResolution = (FragmentResolutionSpinner) manager
				.findFragmentByTag(TAG_RESOLUTION);
		if (fResolution == null) {
			fResolution = new FragmentResolutionSpinner();
			transaction.add(R.id.fragmentChangeResolutionResolution,
					fResolution, TAG_RESOLUTION);
		}

		/* Get aspect */
		fAspect = (FragmentAsptect) manager.findFragmentByTag(TAG_ASPECT);
		if (fAspect == null) {
			fAspect = new FragmentAsptect();
			transaction.add(R.id.fragmentChangeResolutionAspect, fAspect,
					TAG_ASPECT);
		}

		/* Get frame rate */
		fFrameRate = (FragmentFrameRate) manager
				.findFragmentByTag(TAG_FRAME_RATE);
		if (fFrameRate == null) {
			fFrameRate = new FragmentFrameRate();
			transaction.add(R.id.fragmentChangeResolutionFrameRate, fFrameRate,
					TAG_FRAME_RATE);
		}
		transaction.commit();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgOKChangeResolution:
			/* Get output path */
			output = fOutputPath.getOutputPath();
			// Only a null path is checked; width, height, aspect and frame rate go into the
			// command exactly as the fragments return them.
			if (output == null) {
				Toast.makeText(v.getContext(), "Please Check Your Output name",
						Toast.LENGTH_SHORT).show();
				break;
			}

			/* Get numOf Width and Height */
			numOfWidthPixels = fResolution.getScreenWidth();
			numOfHeightPixels = fResolution.getScreenHeight();

			/* Get aspect */
			aspect = fAspect.getAspect();

			/* Get Frame Rate */
			frameRate = fFrameRate.getFrameRate();

			/* Create Command String */
			setChangeResolutionCommandString();
			/* Start Change Resolution Video */
			startChangeResolutionVideo();
			break;
		default:
			break;
		}
	}

	public void setChangeResolutionCommandString() {
		// For 1280 by 720 at 30 fps this gives -s 1280x720 -r 30. -y overwrites an existing output
		// file and -strict experimental lets ffmpeg use its experimental encoders. -b 2097152 sets
		// the video bitrate to 2097152 bits per second (2 × 1024 × 1024), and -ab 48000 sets the
		// audio bitrate.
		commandArgs = new String[] { "ffmpeg", "-y", "-i", input,
				"-strict", "experimental", "-s",
				numOfWidthPixels + "x" + numOfHeightPixels, "-r",
				String.valueOf(frameRate), "-aspect", aspect, "-vcodec",
				"mpeg4", "-b", "2097152", "-ab", "48000", output };
	}

	public void startChangeResolutionVideo() {
		setCommandComplex(commandArgs);
		setOutputFilePath(output);
		setProgressDialogTitle("Exporting As MP4 Video");
		setProgressDialogMessage("Depends on your video size, it can take a few minutes");
		setNotificationTitle("Change Resolution");
		setNotificationfinishedMessageTitle("Successful");
		Log.i("ffmpeg4android", "ffmpeg4android library version: "
				+ Prefs.getLibraryVersionName());
		// Called last, after the command, output path and dialog and notification texts are set on
		// the base class.
		runTranscoing();
	}

}
