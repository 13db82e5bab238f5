/*
 * Offers the picture formats png, jpg and bmp as picker labels, and resolves a picked position to
 * the format string.
 */
package com.pribelio.define;

public class PicFormatConstant {
	
	public static enum PIC_FORMAT_VALUE {

		format1(0, "png"),
		format2(1, "jpg"),
		format3(2, "bmp"),
		
		;
		
		public int index;
		public String value;
		
		private PIC_FORMAT_VALUE (int index, String value) {
			this.index = index;
			this.value = value;
		}
		
		public static String[] makePicFormatValueArray() {
			return new String[] {format1.value, format2.value, format3.value};
		}
		
		/**
		 * Position 1 returns "jpg"; an unknown position falls back to "png", the same as position
		 * 0.
		 */
		public static String getPicFormatValue (int position) {
			String tempPicFormatValue = "png";
			for (PIC_FORMAT_VALUE picForValue : values()) {
				if (picForValue.index == position) {
					tempPicFormatValue = picForValue.value;
					break;
				}
			}
			return tempPicFormatValue;
		}

	}

}
