/*
 * Stand-in for the ffmpeg4android library's Prefs: only the version name the screens log.
 */
package com.netcompss.ffmpeg4android_client;

public class Prefs {

	public static String getLibraryVersionName() {
		return "stand-in running the system ffmpeg";
	}
}
