/*
 * Tests of the pictures-to-video flow under Robolectric with native graphics. Real ffmpeg runs
 * through Phone make pictures in DCIM, and ffprobe checks the video that is written. One test
 * drives home, chooser and creation screen in sequence; another checks that the chooser's ticks
 * survive recreation, and a third checks BitmapHandler.resizeImage pixel by pixel.
 */
package com.lannoro.videocutter.joiner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;

import com.pribelio.activity.ChooseImagesActivity;
import com.pribelio.activity.CreateVideoActivity;
import com.pribelio.foldermanager.FolderManager;
import com.pribelio.handler.BitmapHandler;
import com.pribelio.object.GalleryImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Pictures to video, from home's create control to the file that ffmpeg writes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateVideoTest {

	/**
	 * The scanned folder; it is emptied before the run so that only this test's pictures are
	 * counted.
	 */
	private final File dcim = new File(Phone.SDCARD, "DCIM");
	/**
	 * The creation screen's frame folder; the test expects three files in it after creating and
	 * expects it gone once the activity is destroyed.
	 */
	private final File frames = new File(Phone.SDCARD, "VideoEditorImage");

	@Before
	public void setUp() {
		Phone.useSdcard();
	}

	private void picture(String name, String color, String size) throws Exception {
		// Writes one frame of a solid lavfi colour to DCIM/name, and ffmpeg chooses the picture
		// format from the extension.
		Phone.ffmpeg("DCIM/" + name, "-f", "lavfi", "-i", "color=" + color + ":size=" + size, "-frames:v", "1");
	}

	@Test
	public void chosenPicturesBecomeAVideo() throws Exception {
		// deleteDirectory removes DCIM itself; the ffmpeg helper recreates the parent folders.
		FolderManager.deleteDirectory(dcim);
		picture("a.jpg", "red", "640x480");
		picture("b.png", "green", "200x300");
		picture("sub/c.jpeg", "blue", "320x240");
		// A non-picture file inside the subfolder, which the scan has to skip for the count of 3
		// to hold.
		Phone.ffmpeg("DCIM/sub/notes.wav", "-f", "lavfi", "-i", "sine=duration=1");

		VideoActivity home = Robolectric.setupActivity(VideoActivity.class);
		home.findViewById(R.id.ffmpegCreateVideo).performClick();
		Intent chooseIntent = shadowOf(home).getNextStartedActivity();
		List<GalleryImage> items = chooseIntent.getParcelableArrayListExtra("TAG_IMAGE_ITEMS");
		assertEquals(3, items.size());
		// c.jpeg comes last because "sub" sorts after "a.jpg" and "b.png".
		assertEquals(dcim + "/sub/c.jpeg", items.get(2).getPath());

		ChooseImagesActivity choose = Robolectric.buildActivity(ChooseImagesActivity.class, chooseIntent).setup().get();
		// Idling lets the grid lay out its children, and getChildCount counts only views that have
		// been laid out.
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = (GridView) choose.findViewById(R.id.PhoneImageGrid);
		assertEquals(3, grid.getChildCount());
		// Tapping the thumbnail, as opposed to the checkbox, opens a viewer for that file.
		grid.getChildAt(0).findViewById(R.id.imgGalleryImage).performClick();
		Intent viewer = shadowOf(choose).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, viewer.getAction());
		assertEquals(dcim + "/a.jpg", viewer.getData().getPath());
		// Ticks a.jpg and c.jpeg and leaves b.png, so two of the three are chosen.
		for (int i : new int[] { 0, 2 }) {
			grid.getChildAt(i).findViewById(R.id.cbGalleryImage).performClick();
		}
		choose.findViewById(R.id.btnChooseImageSelect).performClick();
		// Passing the chooser's own intent lets the shadow match it to home's request code.
		shadowOf(home).receiveResult(chooseIntent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
		assertEquals(2, ((GridView) home.findViewById(R.id.gridSelectedImages)).getAdapter().getCount());

		ActivityController<CreateVideoActivity> controller = Robolectric.buildActivity(CreateVideoActivity.class,
				shadowOf(home).getNextStartedActivity()).setup();
		CreateVideoActivity create = controller.get();
		((EditText) create.findViewById(R.id.etFileName)).setText("video.mp4");
		((Spinner) create.findViewById(R.id.spinnerResolution)).setSelection(1, false);
		shadowOf(Looper.getMainLooper()).idle();
		View ok = create.findViewById(R.id.imgOKCreateVideo);
		ok.performClick();
		// With no duration set, creation is refused with a toast and no progress dialog opens.
		assertEquals("Please Check Your Duration", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());

		((EditText) create.findViewById(R.id.etTotalSec)).setText("4");
		ok.performClick();
		// Blocks until the creation screen posts its notification and returns that notification's
		// text.
		assertEquals("Successful", Phone.awaitTranscoding(create));
		File video = new File("/sdcard/VideoEditor/video.mp4");
		assertEquals("640x480", Phone.probe(video, "stream=width,height"));
		// The last picture is repeated as one more frame, so it may add one picture's time.
		double duration = Phone.duration(video);
		// Four seconds over two pictures gives each about 2 s, so the extra frame can bring the
		// total to about 6 s, hence the upper bound.
		assertTrue(duration + "s", duration >= 3.9 && duration <= 6.1);
		// Three frames: the two chosen pictures and the repeated last one.
		assertEquals(3, frames.list().length);
		controller.pause().stop().destroy();
		// Shows that destroying the creation screen deletes its frame folder.
		assertFalse(frames.exists());
	}

	@Test
	public void choiceSurvivesRecreation() {
		ArrayList<GalleryImage> items = new ArrayList<GalleryImage>();
		items.add(new GalleryImage("/sdcard/DCIM/a.jpg", solid(8, 8, Color.RED)));
		items.add(new GalleryImage("/sdcard/DCIM/b.jpg", solid(8, 8, Color.BLUE)));
		ActivityController<ChooseImagesActivity> controller = Robolectric.buildActivity(ChooseImagesActivity.class,
				new Intent().putParcelableArrayListExtra("TAG_IMAGE_ITEMS", items)).setup();
		shadowOf(Looper.getMainLooper()).idle();
		((GridView) controller.get().findViewById(R.id.PhoneImageGrid)).getChildAt(1).findViewById(R.id.cbGalleryImage).performClick();

		// recreate() saves and restores state, so the tick on the second item has to come through
		// it.
		ChooseImagesActivity choose = controller.recreate().get();
		shadowOf(Looper.getMainLooper()).idle();
		choose.findViewById(R.id.btnChooseImageSelect).performClick();
		List<GalleryImage> chosen = shadowOf(choose).getResultIntent().getParcelableArrayListExtra("TAG_IMAGE_ITEMS");
		assertEquals(2, chosen.size());
		assertFalse(chosen.get(0).getIsSelected());
		assertTrue(chosen.get(1).getIsSelected());
	}

	private static Bitmap solid(int width, int height, int color) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		return bitmap;
	}

	/** Asserts the colours just outside and inside the picture's edges along the centre lines. */
	private static void assertPlaced(Bitmap screen, int color, int left, int top, int right, int bottom) {
		// Left and top are inclusive and right and bottom exclusive, so the inner checks use
		// right-1 and bottom-1.
		int x = (left + right) / 2, y = (top + bottom) / 2;
		assertEquals(color, screen.getPixel(left, y));
		assertEquals(color, screen.getPixel(right - 1, y));
		assertEquals(color, screen.getPixel(x, top));
		assertEquals(color, screen.getPixel(x, bottom - 1));
		// There is a black margin outside only when the picture does not touch that edge; at 0 the
		// bitmap's own border is the edge.
		if (left > 0) {
			assertEquals(Color.BLACK, screen.getPixel(left - 1, y));
			assertEquals(Color.BLACK, screen.getPixel(right, y));
		}
		if (top > 0) {
			assertEquals(Color.BLACK, screen.getPixel(x, top - 1));
			assertEquals(Color.BLACK, screen.getPixel(x, bottom));
		}
	}

	@Test
	public void resizeImageFitsCentresOrKeeps() {
		// Wider than the screen: 400x100 fits as 320x80, centred.
		Bitmap wide = BitmapHandler.resizeImage(solid(400, 100, Color.RED), 320, 240);
		assertEquals(320, wide.getWidth());
		assertEquals(240, wide.getHeight());
		// 400x100 scaled by 320/400 = 0.8 gives 320x80, and (240-80)/2 = 80 puts it at top 80 to
		// 160.
		assertPlaced(wide, Color.RED, 0, 80, 320, 160);
		// Taller than the screen: 100x480 fits as 50x240.
		assertPlaced(BitmapHandler.resizeImage(solid(100, 480, Color.BLUE), 320, 240), Color.BLUE, 135, 0, 185, 240);
		// Smaller: centred, not enlarged.
		assertPlaced(BitmapHandler.resizeImage(solid(100, 50, Color.GREEN), 320, 240), Color.GREEN, 110, 95, 210, 145);
		// The exact size comes back as it is.
		Bitmap exact = solid(320, 240, Color.RED);
		// assertSame requires the very same object back, not a copy.
		assertSame(exact, BitmapHandler.resizeImage(exact, 320, 240));
	}
}
