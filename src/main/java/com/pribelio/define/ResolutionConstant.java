/*
 * Describes output resolutions with a label, pixel width and height, and an icon. The label and
 * icon arrays come out in index order for ResolutionAdapter. The width and height getters take the
 * same picked position, so passing one position to both yields a matching pair.
 */
package com.pribelio.define;

import com.lannoro.videocutter.joiner.R;

public class ResolutionConstant {
	
	public static enum RESOLUTION_VALUE {

		resolution1(0, "320x240", 320, 240, R.drawable.mobile),
		resolution2(1, "640x480", 640, 480, R.drawable.tv),
		resolution3(2, "720x576", 720, 576, R.drawable.dvd),
		resolution4(3, "1280x720", 1280, 720, R.drawable.hd),
		resolution5(4, "1920x1080", 1920, 1080, R.drawable.fullhd);
		
		public int index;
		public String value;
		public int screenWidth;
		public int screenHeight;
		public int imgId;
		
		private RESOLUTION_VALUE (int index, String value, int screenWidth, int screenHeight, int imgId) {
			this.index = index;
			this.value = value;
			this.screenWidth = screenWidth;
			this.screenHeight = screenHeight;
			this.imgId = imgId;
		}
		
		public static String[] makeResolutionValueArray() {
			return new String[] {
					resolution1.value, resolution2.value, resolution3.value, resolution4.value,
					resolution5.value
					};
		}
		
		public static int[] makeResolutionImgIdArray() {
			return new int[] {
					resolution1.imgId, resolution2.imgId, resolution3.imgId, resolution4.imgId,
					resolution5.imgId
					};
		}

		/**
		 * Position 3 gives 1280. An unmatched position gives 640, and the height getter then gives
		 * 480, so the fallback pair is 640x480, the same as position 1.
		 */
		public static int getResolutionWidthValue (int position) {
			int tempResolutionWidthValue = 640;
			for (RESOLUTION_VALUE reWidthValue : values()) {
				if (reWidthValue.index == position) {
					tempResolutionWidthValue = reWidthValue.screenWidth;
					break;
				}
			}
			return tempResolutionWidthValue;
		}

		/**
		 * Use the same position as for the width getter: width(4) with height(0) gives 1920x240,
		 * which matches no entry.
		 */
		public static int getResolutionHeightValue (int position) {
			int tempResolutionHeightValue = 480;
			for (RESOLUTION_VALUE reHeightValue : values()) {
				if (reHeightValue.index == position) {
					tempResolutionHeightValue = reHeightValue.screenHeight;
					break;
				}
			}
			return tempResolutionHeightValue;
		}

	}

}
