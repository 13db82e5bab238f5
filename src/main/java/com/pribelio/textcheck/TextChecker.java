package com.pribelio.textcheck;

public class TextChecker {

	/**
	 * True only for a plain .mp4 file name such as "my_video.mp4": letters, digits, '_' or '-'
	 * before the extension, no folder. Null or empty gives false.
	 */
	public static boolean checkVideoName(String name) {
		return name != null && name.matches("[\\w\\-]+\\.mp4");
	}
}
