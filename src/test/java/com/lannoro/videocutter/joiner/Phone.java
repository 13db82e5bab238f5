package com.lannoro.videocutter.joiner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Test helper: /sdcard as the phone's storage, media made with ffmpeg, and the ffmpeg runs awaited. */
public final class Phone {

	public static final File SDCARD = new File("/sdcard");

	public static void useSdcard() {
		SDCARD.mkdirs();
		ShadowEnvironment.setExternalStorageDirectory(SDCARD.toPath());
	}

	/** Runs ffmpeg with the arguments and the file under /sdcard as its output. */
	public static File ffmpeg(String name, String... args) throws Exception {
		File out = new File(SDCARD, name);
		out.getParentFile().mkdirs();
		List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-loglevel", "error"));
		command.addAll(Arrays.asList(args));
		command.add(out.getPath());
		assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
		return out;
	}

	/** A small video with sound. */
	public static File video(String name, int seconds) throws Exception {
		return ffmpeg(name, "-f", "lavfi", "-i", "testsrc=size=160x120:rate=25:duration=" + seconds,
				"-f", "lavfi", "-i", "sine=duration=" + seconds, "-c:v", "mpeg4", "-g", "1", "-c:a", "aac");
	}

	/** Idles the main looper until the ffmpeg stand-in posts its notification; returns its text. */
	public static String awaitTranscoding(Activity activity) throws InterruptedException {
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		for (int i = 0; i < 1200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			List<Notification> notifications = shadowOf(manager).getAllNotifications();
			if (!notifications.isEmpty()) {
				return String.valueOf(notifications.get(0).extras.getCharSequence(Notification.EXTRA_TEXT));
			}
			Thread.sleep(100);
		}
		fail("ffmpeg did not finish");
		return null;
	}

	/** ffprobe's values for the entries, e.g. "stream=width,height" gives "640x480". */
	public static String probe(File file, String entries) throws Exception {
		Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0",
				"-show_entries", entries, "-of", "csv=p=0:s=x", file.getPath()).start();
		String out = new String(process.getInputStream().readAllBytes()).trim();
		process.waitFor();
		return out;
	}

	public static double duration(File file) throws Exception {
		return Double.parseDouble(probe(file, "format=duration"));
	}
}
