/*
 * Trims one input video with ffmpeg, copying its streams from a start time for a given length
 * taken from a duration fragment. onCreate reads the input path from the intent, starts the ad SDK
 * and attaches the output-path and duration fragments. A tap on the OK image reads both fragments,
 * builds commandArgs and starts the run through BaseWizard. The ad object follows the activity's
 * resume, pause and back events.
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
import com.pribelio.fragment.FragmentDuration;
import com.pribelio.fragment.FragmentOutputVideoPath;

public class CutVideoActivity extends BaseWizard implements View.OnClickListener {

	private static final String INPUT_URI = "INPUT_URII";
	private static final String TAG_OUTPUT_PATH = "TAG_OUTPUT_PATH";
	private static final String TAG_DURATION = "TAG_DURATION";

	private String input, output, durationFrom, durationTo, command;
	private String[] commandArgs;

	ImageView imgOK;
	FragmentManager manager = getSupportFragmentManager();
	FragmentTransaction transaction = manager.beginTransaction();
	FragmentOutputVideoPath fOutputPath;
	FragmentDuration fDuration;

	/**
	 * Created with the activity itself as its context, and driven by onResume, onPause and
	 * onBackPressed below.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cut_video);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		Bundle mBundle = getIntent().getExtras();
		// The input path arrives under the "INPUT_URII" extra; without extras it stays null.
		if (mBundle != null) {
			input = mBundle.getString(INPUT_URI);
		}

		imgOK = findViewById(R.id.imgOKCutVideo);
		imgOK.setOnClickListener(this);

		/* Get output path */
		fOutputPath = (FragmentOutputVideoPath) manager
				.findFragmentByTag(TAG_OUTPUT_PATH);
		if (fOutputPath == null) {
			fOutputPath = new FragmentOutputVideoPath();
			transaction.add(R.id.fragmentCutOutputPath, fOutputPath,
					TAG_OUTPUT_PATH);
		}

		/* Get duration */
		fDuration = (FragmentDuration) manager.findFragmentByTag(TAG_DURATION);
		if (fDuration == null) {
			fDuration = new FragmentDuration();
			transaction.add(R.id.fragmentCutDuration, fDuration, TAG_DURATION);
		}
		transaction.commit();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgOKCutVideo:
			/* Get output path */
			output = fOutputPath.getOutputPath();
			// Only the output path is checked; the from and to strings reach the command exactly
			// as the fragment returns them.
			if (output == null) {
				Toast.makeText(v.getContext(), "Please Check Your Output name",
						Toast.LENGTH_SHORT).show();
				break;
			}
			/* Get duration */
			durationFrom = fDuration.getFromTime();
			durationTo = fDuration.getToTime();

			/* Create Command String */
			setCutCommandString();

			/* Start Cutting Video */
			startCutVideo();
			break;
		default:
			break;
		}
	}

	public void setCutCommandString() {
		// Both -ss and -t follow -i, so ffmpeg applies them to the output. ffmpeg reads -t as a
		// length counted from the -ss point, so 00:00:10 and 00:00:05 keep five seconds starting
		// at ten. The copy codecs skip re-encoding, which is why no size or bitrate options
		// appear.
		commandArgs = new String[] { "ffmpeg", "-y", "-i", input, "-strict",
				"experimental", "-vcodec", "copy", "-acodec", "copy", "-ss",
				durationFrom, "-t", durationTo, output };
	}

	public void startCutVideo() {
		setCommandComplex(commandArgs);
		setOutputFilePath(output);
		setProgressDialogTitle("Exporting As MP4 Video");
		setProgressDialogMessage("Depends on your video size, it can take a few minutes");
		setNotificationTitle("Cut Video");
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
		// The ad object handles the back event before super.onBackPressed finishes the activity.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
}
