/*
 * Defines the eight video functions, each pairing an index, a drawable id and a display label, and
 * builds arrays of labels and of drawable ids in one fixed order. Lookups by index scan every
 * constant and return the label or drawable id of the first match.
 */
package com.pribelio.define;

import com.lannoro.videocutter.joiner.R;

public class VideoFunctionsConstant {
	/**
	 * Indices run 0 to 7 in declaration order, so a constant's index equals its position in both
	 * arrays built below.
	 */
	public enum VIDEO_FUNCTIONS {
		changeResolution (0, R.drawable.changeresolution, "Change Resolution"), 
		compress (1, R.drawable.compress, "Compress Video"),
		cut(2, R.drawable.cutvideo, "Cut Video"),
		extractPicture(3, R.drawable.extractpicture, "Extract Picture"),
		extractSound(4, R.drawable.extractsound, "Extract Sound"),
		join(5, R.drawable.joinvideo, "Join Video"),
		rotate(6, R.drawable.rotate, "Rotate Video"),
		speedUp(7, R.drawable.speedup, "Speed Up Video");
		
		public int index;
		public int imgId;
		public String name;
		private VIDEO_FUNCTIONS(int index, int imgId, String name) {
			this.index = index;
			this.imgId = imgId;
			this.name = name;
		}
		
		/**
		 * The label array and the drawable-id array list constants in the same order, so entry i
		 * of one matches entry i of the other; both must change together.
		 */
		public static String[] makeVideoFunctionsArray() {
			return new String[] {
				changeResolution.name,
				compress.name,
				cut.name,
				extractPicture.name,
				extractSound.name,
				join.name,
				rotate.name,
				speedUp.name,
			};
		}
		
		public static int[] makeVideoFunctionsImgIdArray() {
			return new int[] {
				changeResolution.imgId,
				compress.imgId,
				cut.imgId,
				extractPicture.imgId,
				extractSound.imgId,
				join.imgId,
				rotate.imgId,
				speedUp.imgId,
			};
		}
		
		public static String getVideoFunctionName(int videoFunctionIndex) {
			for (VIDEO_FUNCTIONS videoFun : VIDEO_FUNCTIONS.values()) {
				if (videoFun.index == videoFunctionIndex) {
					return videoFun.name;
				}
			}
			
			// An index with no constant, such as 8, yields null.
			return null;
		}
		
		public static int getVideoFunctionImgId(int videoFunctionIndex) {
			for (VIDEO_FUNCTIONS videoFun : VIDEO_FUNCTIONS.values()) {
				if (videoFun.index == videoFunctionIndex) {
					return videoFun.imgId;
				}
			}
			
			// No match yields 0 rather than a drawable id.
			return 0;
		}
	}
}
