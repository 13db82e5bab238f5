/*
 * Tests fragments that no screen hosts by adding them to a bare FragmentActivity, and tests the
 * define lookup tables. Valid indices or keys return their entries, and the assertions show what
 * each table returns for an out-of-range index or an unknown key.
 */
package com.pribelio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lannoro.videocutter.joiner.R;
import com.pribelio.define.AspectConstant.ASPECT_VALUE;
import com.pribelio.define.AudioBitrateConstant.AUDIO_BITRATE_VALUE;
import com.pribelio.define.AudioFormatConstant.AUDIO_FORMAT_VALUE;
import com.pribelio.define.FrameRateConstant.FRAME_RATE_VALUE;
import com.pribelio.define.PicFormatConstant.PIC_FORMAT_VALUE;
import com.pribelio.define.ResolutionConstant.RESOLUTION_VALUE;
import com.pribelio.define.RotateConstant.ROTATE_VALUE;
import com.pribelio.define.SampleRateConstant.SAMPLE_RATE_VALUE;
import com.pribelio.define.SpeedUpAudioConstant.SPEEDUP_AUDIO_VALUE;
import com.pribelio.define.SpeedUpVideoConstant.SPEEDUP_VIDEO_VALUE;
import com.pribelio.define.VideoFunctionsConstant.VIDEO_FUNCTIONS;
import com.pribelio.fragment.FragmentAudioBitrate;
import com.pribelio.fragment.FragmentOutputDirectory;
import com.pribelio.fragment.FragmentResolutionEditText;
import com.pribelio.fragment.FragmentSampleRate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The controls that no screen hosts yet, and the define tables. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {

	@Test
	public void unhostedControlsGiveTheirValues() {
		FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
		FragmentAudioBitrate audioBitrate = new FragmentAudioBitrate();
		FragmentSampleRate sampleRate = new FragmentSampleRate();
		FragmentResolutionEditText resolution = new FragmentResolutionEditText();
		FragmentOutputDirectory directory = new FragmentOutputDirectory();
		// All four fragments go into android.R.id.content in one transaction, so their views share
		// one hierarchy and each id is found through the host.
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, audioBitrate)
				.add(android.R.id.content, sampleRate).add(android.R.id.content, resolution)
				.add(android.R.id.content, directory).commit();
		// Runs the commit now so the fragments' views exist before findViewById.
		host.getSupportFragmentManager().executePendingTransactions();
		shadowOf(Looper.getMainLooper()).idle();

		((Spinner) host.findViewById(R.id.spinnerAudioBitrate)).setSelection(2, false);
		((Spinner) host.findViewById(R.id.spinnerSampleRate)).setSelection(5, false);
		// Idling lets the spinners' selection listeners run before the values are read.
		shadowOf(Looper.getMainLooper()).idle();
		// Spinner index 2 gives 128000, and sample-rate index 5 gives 44100.
		assertEquals(128000, audioBitrate.getAudioBitrate());
		assertEquals(44100, sampleRate.getSampleRate());

		// Width is capped at 1920 and height at 1080.
		((EditText) host.findViewById(R.id.etResolutionWidth)).setText("2560");
		((EditText) host.findViewById(R.id.etResolutionHeight)).setText("720");
		// 2560 is cut down to the 1920 cap; 720 is under the 1080 cap and kept.
		assertEquals(1920, resolution.getScreenWidth());
		assertEquals(720, resolution.getScreenHeight());

		assertEquals("/sdcard/VideoEditor/", directory.getOutputPath());
		assertEquals("/sdcard/VideoEditor/", ((TextView) host.findViewById(R.id.txtDirectory)).getText().toString());
	}

	@Test
	public void tablesLookUpAndFallBack() {
		assertEquals("166:100", ASPECT_VALUE.getAspectValue(1));
		// Index 99 falls back to "4:3".
		assertEquals("4:3", ASPECT_VALUE.getAspectValue(99));
		assertEquals(320000, AUDIO_BITRATE_VALUE.getAudioBitrateValue(6));
		// Index -1 falls back to 256000.
		assertEquals(256000, AUDIO_BITRATE_VALUE.getAudioBitrateValue(-1));
		assertEquals("mp3", AUDIO_FORMAT_VALUE.getAudioFormatValue(3));
		assertEquals(24, FRAME_RATE_VALUE.getFrameRateValue("24p"));
		// The frame-rate table is keyed by text: "24p" matches, while "24" and null both fall back
		// to 25.
		assertEquals(25, FRAME_RATE_VALUE.getFrameRateValue("24"));
		assertEquals(25, FRAME_RATE_VALUE.getFrameRateValue(null));
		assertEquals("bmp", PIC_FORMAT_VALUE.getPicFormatValue(2));
		assertEquals("png", PIC_FORMAT_VALUE.getPicFormatValue(3));
		assertEquals(1280, RESOLUTION_VALUE.getResolutionWidthValue(3));
		assertEquals(720, RESOLUTION_VALUE.getResolutionHeightValue(3));
		// Index 9 falls back to 640x480, the second entry of the resolution array checked below.
		assertEquals(640, RESOLUTION_VALUE.getResolutionWidthValue(9));
		assertEquals(480, RESOLUTION_VALUE.getResolutionHeightValue(9));
		assertEquals(2, ROTATE_VALUE.getRotateValue(1));
		// Indices 1 and 2 map to 2 and 1.
		assertEquals(1, ROTATE_VALUE.getRotateValue(2));
		assertEquals(11025, SAMPLE_RATE_VALUE.getSampleRateValue(1));
		assertEquals(22050, SAMPLE_RATE_VALUE.getSampleRateValue(6));
		assertEquals(1.5, SPEEDUP_AUDIO_VALUE.getSpeedUpValue(1), 0);
		assertEquals(1.0, SPEEDUP_AUDIO_VALUE.getSpeedUpValue(4), 0);
		assertEquals(0.6, SPEEDUP_VIDEO_VALUE.getSpeedUpValue(1), 0);
		assertEquals(1.0, SPEEDUP_VIDEO_VALUE.getSpeedUpValue(4), 0);
		assertEquals("Join Video", VIDEO_FUNCTIONS.getVideoFunctionName(5));
		assertEquals(R.drawable.joinvideo, VIDEO_FUNCTIONS.getVideoFunctionImgId(5));
		// Past the last function, the name is null and the image id 0, which fits the 8 rows that
		// EditingTest counts.
		assertNull(VIDEO_FUNCTIONS.getVideoFunctionName(8));
		assertEquals(0, VIDEO_FUNCTIONS.getVideoFunctionImgId(8));

		// The arrays that the adapters read keep each table's order.
		assertArrayEquals(new String[] { "320x240", "640x480", "720x576", "1280x720", "1920x1080" },
				RESOLUTION_VALUE.makeResolutionValueArray());
		// Equal lengths let an adapter pair each aspect value with an image by index.
		assertEquals(ASPECT_VALUE.makeAspectValueArray().length, ASPECT_VALUE.makeAspectImgIdArray().length);
	}
}
