/*
 * Uses the same labels and icons as the audio speed choices, but commandValue shrinks as the label
 * factor grows, e.g. "x0.5" holds 2.0 and "x2.0" holds 0.5. The arrays and getSpeedUpValue work by
 * position just as in the audio enum, so one picker position selects matching entries in both.
 */
package com.pribelio.define;

import com.lannoro.videocutter.joiner.R;

public class SpeedUpVideoConstant {
	
	public static enum SPEEDUP_VIDEO_VALUE {

		speedUpValue1(0, "x0.5", R.drawable.walk, 2.0),
		speedUpValue2(1, "x1.5", R.drawable.run, 0.6),
		speedUpValue3(2, "x2.0", R.drawable.bike, 0.5),
		speedUpValue4(3, "x3.0", R.drawable.car, 0.3);
		
		public int index;
		public String value;
		public int imgId;
		public double commandValue;
		
		private SPEEDUP_VIDEO_VALUE (int index, String value, int imgId, double commandvalue) {
			this.index = index;
			this.value = value;
			this.imgId = imgId;
			this.commandValue = commandvalue;
		}
		
		public static String[] makeSpeedUpVideoValueArray() {
			return new String[] {
					speedUpValue1.value, speedUpValue2.value, speedUpValue3.value, speedUpValue4.value
					};
		}
		
		public static int[] makeSpeedUpVideoImageArray() {
			return new int[] {
					speedUpValue1.imgId, speedUpValue2.imgId, speedUpValue3.imgId, speedUpValue4.imgId
		};
		}

		/**
		 * Position 3 returns 0.3; an unmatched position returns 1.0, which none of the four
		 * entries hold.
		 */
		public static double getSpeedUpValue (int position) {
			double tempValue = 1.0;
			for (SPEEDUP_VIDEO_VALUE speedValue : values()) {
				if (speedValue.index == position) {
					tempValue = speedValue.commandValue;
					break;
				}
			}
			return tempValue;
		}

	}

}
