/*
 * Lists audio speed choices, each with a label, an icon and a multiplier matching the label, e.g.
 * "x1.5" carries 1.5. The label and icon arrays are parallel and index-ordered for an adapter, and
 * getSpeedUpValue converts the chosen position to the multiplier.
 */
package com.pribelio.define;

import com.lannoro.videocutter.joiner.R;

public class SpeedUpAudioConstant {
	
	public static enum SPEEDUP_AUDIO_VALUE {

		speedUpValue1(0, "x0.5", R.drawable.walk, 0.5),
		speedUpValue2(1, "x1.5", R.drawable.run, 1.5),
		speedUpValue3(2, "x2.0", R.drawable.bike, 2.0),
		speedUpValue4(3, "x3.0", R.drawable.car, 3.0);
		
		public int index;
		public String value;
		public int imgId;
		public double commandValue;
		
		private SPEEDUP_AUDIO_VALUE (int index, String value, int imgId, double commandvalue) {
			this.index = index;
			this.value = value;
			this.imgId = imgId;
			this.commandValue = commandvalue;
		}
		
		public static String[] makeSpeedUpAudioValueArray() {
			return new String[] {
					speedUpValue1.value, speedUpValue2.value, speedUpValue3.value, speedUpValue4.value
					};
		}
		
		public static int[] makeSpeedUpAudioImgIdArray() {
			return new int[] {
					speedUpValue1.imgId, speedUpValue2.imgId, speedUpValue3.imgId, speedUpValue4.imgId
					};
		}

		/**
		 * Position 2 returns 2.0. An unmatched position returns 1.0, which is not one of the four
		 * listed choices.
		 */
		public static double getSpeedUpValue (int position) {
			double tempValue = 1.0;
			for (SPEEDUP_AUDIO_VALUE speedValue : values()) {
				if (speedValue.index == position) {
					tempValue = speedValue.commandValue;
					break;
				}
			}
			return tempValue;
		}

	}

}
