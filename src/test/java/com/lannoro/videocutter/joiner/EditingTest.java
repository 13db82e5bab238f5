/*
 * Tests of the editor's function list and the screens it starts. Each test opens
 * VideoEditorActivity on a fresh 3-second test video, taps a row, builds the started screen from
 * its intent and runs ffmpeg through the screen's OK control. The output is checked with ffprobe
 * through Phone. Another test checks that bad names, out-of-range times and a join with no second
 * video are refused before anything runs.
 */
package com.lannoro.videocutter.joiner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.pribelio.activity.ChangeResolutionActivity;
import com.pribelio.activity.CutVideoActivity;
import com.pribelio.activity.JoinVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The editor's menu and its screens, each run through to the file that ffmpeg writes. */
@RunWith(RobolectricTestRunner.class)
public class EditingTest {

	/**
	 * Expected screen for each row of the list; a null entry means that row starts no activity.
	 * There are 8 entries, matching the adapter count asserted below.
	 */
	private static final Class<?>[] SCREENS = { ChangeResolutionActivity.class, null, CutVideoActivity.class,
			null, null, JoinVideoActivity.class, null, null };

	private File input;
	/**
	 * Every screen writes into /sdcard/VideoEditor; deleting the file in setUp keeps a leftover
	 * from passing the checks, and badInputIsRefused asserts that it is absent.
	 */
	private final File output = new File("/sdcard/VideoEditor/out.mp4");

	@Before
	public void setUp() throws Exception {
		Phone.useSdcard();
		// A 160x120 mpeg4 video with AAC sound, with every frame a keyframe (-g 1).
		input = Phone.video("in.mp4", 3);
		output.delete();
	}

	private ListView editorMenu() {
		VideoEditorActivity editor = Robolectric.buildActivity(VideoEditorActivity.class,
				new Intent().putExtra("videofilename", input.getPath())).setup().get();
		return (ListView) editor.findViewById(R.id.listVideoEditorFunctions);
	}

	/** Taps the editor's row and opens the screen that it starts. */
	private <T extends Activity> T open(int position, Class<T> screen) {
		ListView menu = editorMenu();
		// No row view is passed, so the list's click listener receives a null view together with
		// the position.
		menu.performItemClick(null, position, position);
		// getNextStartedActivity removes the intent it returns, and open builds a new editor on
		// every call, so calls to open do not interfere.
		return Robolectric.buildActivity(screen, shadowOf((Activity) menu.getContext()).getNextStartedActivity()).setup().get();
	}

	private static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	@Test
	public void menuOpensScreensWithThePath() {
		ListView menu = editorMenu();
		assertEquals(8, menu.getAdapter().getCount());
		for (int i = 0; i < SCREENS.length; i++) {
			menu.performItemClick(null, i, i);
			// Gives null when the row started nothing, which is what the null entries expect.
			Intent started = shadowOf((Activity) menu.getContext()).getNextStartedActivity();
			if (SCREENS[i] == null) {
				assertNull(started);
			} else {
				assertEquals(SCREENS[i].getName(), started.getComponent().getClassName());
				// The started screens receive the path under a different key from the one the
				// editor was given.
				assertEquals(input.getPath(), started.getStringExtra("INPUT_URII"));
			}
		}
		// Compress keeps the path only; the other four without a screen toast.
		assertEquals(4, ShadowToast.shownToastCount());
		assertEquals("Nothing", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void changeResolutionWritesTheChosenSize() throws Exception {
		ChangeResolutionActivity screen = open(0, ChangeResolutionActivity.class);
		type(screen, R.id.etFileName, "out.mp4");
		((Spinner) screen.findViewById(R.id.spinnerResolution)).setSelection(1, false);
		shadowOf(Looper.getMainLooper()).idle();
		screen.findViewById(R.id.imgOKChangeResolution).performClick();
		assertEquals("Successful", Phone.awaitTranscoding(screen));
		assertEquals("640x480", Phone.probe(output, "stream=width,height"));
	}

	@Test
	public void cutWritesTheAskedLength() throws Exception {
		CutVideoActivity screen = open(2, CutVideoActivity.class);
		type(screen, R.id.etFileName, "out.mp4");
		int[] fields = { R.id.etFromHour, R.id.etFromMin, R.id.etFromSec, R.id.etToHour, R.id.etToMin, R.id.etToSec };
		// Starting at 1 s with an asserted output of about 2 s, the second group of fields works
		// as a length (1 s to 3 s of the input), not as an end time.
		String[] values = { "00", "00", "01", "00", "00", "02" };
		for (int i = 0; i < fields.length; i++) {
			type(screen, fields[i], values[i]);
		}
		screen.findViewById(R.id.imgOKCutVideo).performClick();
		assertEquals("Successful", Phone.awaitTranscoding(screen));
		assertEquals(2.0, Phone.duration(output), 0.3);
	}

	@Test
	public void joinWritesBothVideos() throws Exception {
		File second = Phone.video("second.mp4", 2);
		JoinVideoActivity screen = open(5, JoinVideoActivity.class);
		screen.findViewById(R.id.imgSearch).performClick();
		shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().setData(Uri.parse(second.getPath())));
		type(screen, R.id.etFileName, "out.mp4");
		screen.findViewById(R.id.imgOKJoinVideo).performClick();
		assertEquals("Successful", Phone.awaitTranscoding(screen));
		// 3 s of input plus 2 s of second video gives 5 s, within 0.5.
		assertEquals(5.0, Phone.duration(output), 0.5);
	}

	@Test
	public void badInputIsRefused() {
		CutVideoActivity cut = open(2, CutVideoActivity.class);
		EditText name = (EditText) cut.findViewById(R.id.etFileName);
		// An empty name, a non-.mp4 extension and a folder part are each refused: the text turns
		// red and OK shows a toast.
		for (String bad : new String[] { "", "out.avi", "dir/out.mp4" }) {
			name.setText(bad);
			assertEquals(Color.RED, name.getCurrentTextColor());
			cut.findViewById(R.id.imgOKCutVideo).performClick();
			assertEquals("Please Check Your Output name", ShadowToast.getTextOfLatestToast());
		}
		name.setText("out.mp4");
		assertEquals(Color.GREEN, name.getCurrentTextColor());

		// Time fields refuse numbers out of their range.
		EditText hour = (EditText) cut.findViewById(R.id.etFromHour);
		// setText passes through the field's input filters, and a refused value leaves the field
		// empty instead of cutting it short.
		hour.setText("24");
		assertEquals("", hour.getText().toString());
		hour.setText("23");
		assertEquals("23", hour.getText().toString());
		EditText second = (EditText) cut.findViewById(R.id.etToSec);
		second.setText("60");
		assertEquals("", second.getText().toString());

		// Join with no second video picked.
		JoinVideoActivity join = open(5, JoinVideoActivity.class);
		type(join, R.id.etFileName, "out.mp4");
		// Clears earlier toasts so that the next assertion sees only this click's message.
		ShadowToast.reset();
		join.findViewById(R.id.imgOKJoinVideo).performClick();
		// A join with no second video gives the same output-name toast as a bad name.
		assertEquals("Please Check Your Output name", ShadowToast.getTextOfLatestToast());

		// No progress dialog and no output file, so none of the refused actions started ffmpeg.
		assertNull(ShadowDialog.getLatestDialog());
		assertFalse(output.exists());
	}
}
