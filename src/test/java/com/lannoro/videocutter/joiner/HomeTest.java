/*
 * Tests of the launch path and the home screen. startLauncher resolves and builds whatever
 * MAIN/LAUNCHER activity the manifest declares, and awaitNextStarted polls until the splash has
 * started the next screen. The tests check that the splash hands over to VideoActivity and
 * finishes on pause, and that a picked video's path reaches the editor. StartApp reuses both
 * helpers.
 */
package com.lannoro.videocutter.joiner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Before
	public void setUp() {
		Phone.useSdcard();
	}

	/** Starts the launcher activity that the manifest names, through its MAIN/LAUNCHER intent. */
	static ActivityController<? extends Activity> startLauncher() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Takes the first match; if nothing matches, get(0) throws IndexOutOfBoundsException.
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
		main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
		// Loading the class by its resolved name means the test follows the manifest, not a fixed
		// class.
		return Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup();
	}

	/** Waits for the splash's thread to start the next screen. */
	static Intent awaitNextStarted(Activity splash) throws InterruptedException {
		// Polls at most 50 times at 100 ms, about 5 s. peek leaves the intent in place, and the
		// final get consumes it or returns null on timeout.
		for (int i = 0; i < 50 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
			Thread.sleep(100);
		}
		return shadowOf(splash).getNextStartedActivity();
	}

	@Test
	public void launcherOpensHomeAndFinishesOnPause() throws Exception {
		ActivityController<? extends Activity> splash = startLauncher();
		assertEquals(FFmpegActivity.class, splash.get().getClass());
		assertEquals(VideoActivity.class.getName(), awaitNextStarted(splash.get()).getComponent().getClassName());
		splash.pause();
		// The splash finishes itself when paused, so Back does not return to it.
		assertTrue(splash.get().isFinishing());
	}

	@Test
	public void pickedVideoGoesToEditor() {
		VideoActivity home = Robolectric.setupActivity(VideoActivity.class);
		// The search control belongs to the hosted input-path fragment and opens a system chooser.
		home.findViewById(R.id.imgSearch).performClick();
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The result reaches the fragment through home's super.onActivityResult.
		shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("/sdcard/in.mp4")));

		home.findViewById(R.id.ffmpegEditVideo).performClick();
		Intent editor = shadowOf(home).getNextStartedActivity();
		assertEquals(VideoEditorActivity.class.getName(), editor.getComponent().getClassName());
		// The editor receives the picked URI's string unchanged.
		assertEquals("/sdcard/in.mp4", editor.getStringExtra("videofilename"));
	}
}
