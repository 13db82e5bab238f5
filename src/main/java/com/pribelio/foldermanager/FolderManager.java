package com.pribelio.foldermanager;

import android.os.Environment;

import java.io.File;

public class FolderManager {

	/**
	 * Creates the folder under external storage, e.g. "VideoEditor" gives /sdcard/VideoEditor.
	 */
	public static void createDirectory(String name) {
		File folder = new File(Environment.getExternalStorageDirectory(), name);
		if (!folder.exists()) {
			folder.mkdirs();
		}
	}

	/**
	 * Deletes the folder with everything in it.
	 */
	public static void deleteDirectory(File path) {
		File[] files = path.listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.isDirectory()) {
					deleteDirectory(file);
				} else {
					file.delete();
				}
			}
		}
		path.delete();
	}
}
