/*
 * Maps frame-rate labels such as "24p" to integer frame rates. Unlike the other lookups in these
 * constants, getFrameRateValue is keyed by the label text rather than by position, so callers pass
 * a string taken from makeFrameRateValueArray.
 */
package com.pribelio.define;

public class FrameRateConstant {
	
	public static enum FRAME_RATE_VALUE {

		frameRate1(0, "1p", 1),
		frameRate2(1, "2p", 2),
		frameRate3(2, "3p", 3),
		frameRate4(3, "4p", 4),
		frameRate5(4, "5p", 5),
		frameRate6(5, "10p", 10),
		frameRate7(6, "15p", 15),
		frameRate8(7, "24p", 24),
		frameRate9(8, "25p", 25),
		frameRate10(9, "30p", 30),
		frameRate11(10, "48p", 48),
		frameRate12(11, "50p", 50),
		frameRate13(12, "60p", 60),
		frameRate14(13, "72p", 72),
		
		;
		
		public int index;
		public String value;
		public int commandValue;
		
		private FRAME_RATE_VALUE (int index, String value, int commandValue) {
			this.index = index;
			this.value = value;
			this.commandValue = commandValue;
		}
		
		public static String[] makeFrameRateValueArray() {
			return new String[] {
					frameRate1.value, frameRate2.value, frameRate3.value, frameRate4.value,
					frameRate5.value, frameRate6.value, frameRate7.value, frameRate8.value,
					frameRate9.value, frameRate10.value, frameRate11.value, frameRate12.value,
					frameRate13.value, frameRate14.value
					};
		}
		
		/**
		 * Exact, case-sensitive match on the label: "30p" returns 30, while "30", "30P" or null
		 * match nothing and return the default 25.
		 */
		public static int getFrameRateValue (String value) {
			int tempFrameRateValue = 25;
			for (FRAME_RATE_VALUE fRateValue : values()) {
				if (fRateValue.value.equals(value)) {
					tempFrameRateValue = fRateValue.commandValue;
					break;
				}
			}
			return tempFrameRateValue;
		}

	}

}
