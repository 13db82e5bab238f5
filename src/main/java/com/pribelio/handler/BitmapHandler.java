/*
 * Produces PNG frames of a given width and height in one folder on external storage. convertPNG
 * decodes an image file, resizeImage scales it to fit within the frame and centres it on black,
 * and writePNG saves the result as filename.png. createBlackBitmap writes a plain black frame
 * through the same writePNG path.
 */
package com.pribelio.handler;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Environment;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapHandler {

	/**
	 * Built once when the class loads. writePNG does not create this folder, so opening the output
	 * stream fails if it is missing.
	 */
	private static final String imgDirectory = Environment.getExternalStorageDirectory() + "/VideoEditorImage/";

	public static void createBlackBitmap(String filename, int screenWidth, int screenHeight) throws IOException{
		Bitmap background = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(background);
		c.drawRGB(0, 0, 0);
		c.drawBitmap(background, new Matrix(), null);
		writePNG(background, filename);
	}
	
	/**
	 * The result has bmp1's size and config; any part of bmp2 placed outside it is clipped.
	 */
	private static Bitmap overlay(Bitmap bmp1, Bitmap bmp2, float bm2Left, float bm2Top) {
		Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
		Canvas canvas = new Canvas(bmOverlay);
		canvas.drawBitmap(bmp1, new Matrix(), null);
		canvas.drawBitmap(bmp2, bm2Left, bm2Top, null);
		return bmOverlay;
	}
	
	// Fits the image into the screen size, keeping its aspect ratio, and centers it on a black background.
	public static Bitmap resizeImage(Bitmap originalImage, int screenWidth, int screenHeight){
		
		Bitmap background = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(background);
		c.drawRGB(0, 0, 0);
		c.drawBitmap(background, new Matrix(), null);
		Bitmap bitmap;

		int imgWidth = originalImage.getWidth();    	
		int imgHeight = originalImage.getHeight();  

		int newImgWidth = 0;
		int newImgHeight = 0;

		// An exact size match returns the caller's bitmap object itself, without drawing it onto
		// the background.
		if (imgWidth == screenWidth && imgHeight == screenHeight) {
			bitmap = originalImage;
		} else {
			// Each check rescales from the original aspect ratio with integer division. For
			// example, an 800x1600 image on a 1280x720 screen skips this check, the height check
			// gives 720 by 720*800/1600 = 360, and the image is then centred at X = 640 - 180 =
			// 460, Y = 0.
			if (imgWidth > screenWidth){  	
				newImgWidth = screenWidth;
				newImgHeight = (newImgWidth * imgHeight) / imgWidth;
			}    		    	
			if (newImgHeight > screenHeight){   		
				newImgHeight = screenHeight;
				newImgWidth = (newImgHeight * imgWidth) / imgHeight;
			}
			// This runs even when the width branch already fitted the image. For example,
			// 1920x1080 on 1280x720 ends up at 1280x720 either way.
			if (imgHeight > screenHeight){
				newImgHeight = screenHeight;
				newImgWidth = (newImgHeight * imgWidth) / imgHeight;
			}
			if (newImgWidth > screenWidth){	
				newImgWidth = screenWidth;
				newImgHeight = (newImgWidth * imgHeight) / imgWidth;
			}

			int X,Y;
			// Images that already fit are not enlarged; they keep their size and are centred. For
			// example, 640x480 on 1280x720 is drawn at X = 320, Y = 120.
			if ((imgWidth <= screenWidth && imgHeight <= screenHeight)){
				X = screenWidth/2 - imgWidth/2;
				Y = screenHeight/2 - imgHeight/2;
				newImgWidth = imgWidth;
				newImgHeight = imgHeight;

				Bitmap resizedBitmap = Bitmap.createScaledBitmap(originalImage, newImgWidth, newImgHeight, false);
				bitmap = overlay(background, resizedBitmap, X, Y);	  	    
			}else{
				X = screenWidth/2 - newImgWidth/2;    
				Y = screenHeight/2 - newImgHeight/2;
				Bitmap resizedBitmap = Bitmap.createScaledBitmap(originalImage, newImgWidth, newImgHeight, false);
				bitmap = overlay(background, resizedBitmap, X, Y);
			}         	
		}

		return bitmap;
	}
	
	public static void convertPNG(String location, String filename, int screenWidth, int screenHeight) throws IOException{
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
		// If the file can't be opened or decoded, image is null and the caller is told so.
		Bitmap image = BitmapFactory.decodeFile(location, null);
		if (image == null) {
			throw new FileNotFoundException(location);
		}
		// This may return the decoded bitmap unchanged when its size already matches the screen.
		image = resizeImage(image, screenWidth, screenHeight);
		writePNG(image, filename);
	}

	/**
	 * Writes the bitmap to imgDirectory + filename + ".png" and closes the file, also on failure.
	 */
	private static void writePNG(Bitmap bitmap, String filename) throws IOException {
		FileOutputStream out = new FileOutputStream(imgDirectory + filename + ".png");
		try {
			// PNG is lossless, so the quality argument has no effect here.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			out.close();
		}
	}
}
