/*
 * Renders the launcher and home screens to PNG files. It starts the launcher with HomeTest's
 * helper, builds VideoActivity from the intent the splash started, and draws each window's decor
 * view into a bitmap that is saved under target.
 */
package com.lannoro.videocutter.joiner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric: the launcher, then the home screen it hands over to, each
 * saved as target/&lt;name&gt;.png. Outside the normal test run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Phone.useSdcard();
		ActivityController<? extends Activity> splash = HomeTest.startLauncher();
		save(splash.get(), "splash");
		// The splash's intent is awaited before the splash is paused, so the home screen is built
		// from the splash's real hand-off.
		ActivityController<?> home = Robolectric.buildActivity(VideoActivity.class, HomeTest.awaitNextStarted(splash.get()));
		splash.pause();
		save((Activity) home.setup().get(), "home");
	}

	private static void save(Activity activity, String name) throws Exception {
		View screen = activity.getWindow().getDecorView();
		// Uses the decor view's size after setup; a width or height of 0 makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the target folder must already exist.
		try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
