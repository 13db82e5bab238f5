/*
 * Joins two videos end to end with ffmpeg, first scaling both to one chosen frame size. The first
 * input path comes from the launching intent. The second input path, the output path and the size
 * come from three fragments read when the OK image is tapped. startJoinVideo then builds the
 * filter graph and runs it through BaseWizard. An ad object follows the activity's resume, pause
 * and back events.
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
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.pribelio.fragment.FragmentInputPath;
import com.pribelio.fragment.FragmentOutputVideoPath;
import com.pribelio.fragment.FragmentResolutionSpinner;

public class JoinVideoActivity extends BaseWizard implements View.OnClickListener {

	/**
	 * Uses the same key string as the input extra of the cut and resolution screens.
	 */
	private static final String INPUT_URI_ONE = "INPUT_URII";
	private static final String INPUT_URI_TWO = "videofilenametwo";
	private static final String TAG_OUTPUT_PATH = "TAG_OUTPUT_PATH";
	private static final String TAG_RESOLUTION = "TAG_RESOLUTION";
	private static final String TAG_INPUT = "TAG_INPUT";

	private String output, inputFirstVideo, inputSecondVideo;
	private int numOfWidthPixels, numOfHeightPixels;

	ImageView imgOK;
	FragmentManager manager = getSupportFragmentManager();
	FragmentTransaction transaction = manager.beginTransaction();
	FragmentOutputVideoPath fOutputPath;
	FragmentResolutionSpinner fResolution;
	FragmentInputPath fInputPath;
	private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_join_video);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		/* Initalize */
		Bundle mBundle = getIntent().getExtras();
		if (mBundle != null) {
			inputFirstVideo = mBundle.getString(INPUT_URI_ONE);
			// On each OK tap this value is replaced by the path from the input fragment.
			inputSecondVideo = mBundle.getString(INPUT_URI_TWO);
		}

		imgOK = findViewById(R.id.imgOKJoinVideo);
		imgOK.setOnClickListener(this);

		/* Get output path */
		fOutputPath = (FragmentOutputVideoPath) manager
				.findFragmentByTag(TAG_OUTPUT_PATH);
		if (fOutputPath == null) {
			fOutputPath = new FragmentOutputVideoPath();
			transaction.add(R.id.fragmentJoinOutputPath, fOutputPath,
					TAG_OUTPUT_PATH);
		}

		/* Get screen size */
		fResolution = (FragmentResolutionSpinner) manager
				.findFragmentByTag(TAG_RESOLUTION);
		if (fResolution == null) {
			fResolution = new FragmentResolutionSpinner();
			transaction.add(R.id.fragmentJoinResolution, fResolution,
					TAG_RESOLUTION);
		}

		/* Get second video */
		fInputPath = (FragmentInputPath) manager.findFragmentByTag(TAG_INPUT);
		if (fInputPath == null) {
			fInputPath = new FragmentInputPath();
			transaction.add(R.id.fragmentJoinInputPath, fInputPath, TAG_INPUT);
		}
		transaction.commit();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgOKJoinVideo:
			/* Get output path */
			output = fOutputPath.getOutputPath();
			inputSecondVideo = fInputPath.getInputPath();
			// Also stops when no second video was picked; the same toast is shown in either case.
			if (output == null || inputSecondVideo == null) {
				Toast.makeText(v.getContext(), "Please Check Your Output name",
						Toast.LENGTH_SHORT).show();
				break;
			}

			/* Get numOf Width and Height */
			numOfWidthPixels = fResolution.getScreenWidth();
			// Width and height go into both scale filters without any check.
			numOfHeightPixels = fResolution.getScreenHeight();

			/* Start Joining Video */
			startJoinVideo();
			break;
		default:
			break;
		}
	}
	
	public void setJoinCommandString() {
	}

	/**
	 * concat needs segments of one size, so each input's video is scaled to the chosen width and
	 * height first; with 1280 and 720, both become scale=w=1280:h=720. The concat inputs alternate
	 * video and audio per segment, [v1][0:a] then [v2][1:a], for n=2 segments with one video and
	 * one audio output, so each input needs an audio stream. -map picks the [v] and [a] outputs,
	 * and -b 2097k sets about 2 Mbit/s of video.
	 */
	public void startJoinVideo() {
		/* Scale both videos to the chosen size and concatenate video and audio streams */
		String[] complexCommand = { "ffmpeg",

				"-y", "-i", inputFirstVideo,

				"-i", inputSecondVideo,

				"-strict", "experimental",

				"-filter_complex", "[0:v]scale=w=" + numOfWidthPixels
						+ ":h=" + numOfHeightPixels + "[v1]; " + "[1:v]scale=w="
						+ numOfWidthPixels + ":h=" + numOfHeightPixels
						+ "[v2]; "
						+ "[v1][0:a][v2][1:a] concat=n=2:v=1:a=1 [v] [a]",

				"-map", "[v]", "-map", "[a]",

				"-b", "2097k",

				"-vcodec", "mpeg4",

				output };

		// Called before setOutputFilePath and the dialog texts; runTranscoing comes last, once all
		// of them are set.
		setCommandComplex(complexCommand);

		setOutputFilePath(output);
		setProgressDialogTitle("Joining Video");
		setProgressDialogMessage("Depends on your video size, it can take a few minutes");
		setNotificationTitle("Join Video");
		setNotificationfinishedMessageTitle("Successful");
		Log.i("ffmpeg4android", "ffmpeg4android library version: "
				+ Prefs.getLibraryVersionName());
		runTranscoing();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		startAppAd.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
	}

	@Override
	public void onBackPressed() {
		// Ad handling runs before super.onBackPressed finishes the activity.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
}
