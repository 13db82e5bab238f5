/*
 * Offers two rotation choices and maps each picker position to its integer commandValue, 1 for "90
 * degree cw" and 2 for "90 degree ccw".
 */
package com.pribelio.define;

public class RotateConstant {
	
	public static enum ROTATE_VALUE {

		rotate1(0, "90 degree cw", 1),
		rotate2(1, "90 degree ccw", 2);
		
		public int index;
		public String value;
		public int commandValue;
		
		private ROTATE_VALUE (int index, String value, int commandValue) {
			this.index = index;
			this.value = value;
			this.commandValue = commandValue;
		}
		
		public static String[] makeRotateValueArray() {
			return new String[] {
					rotate1.value, rotate2.value
					};
		}
		
		/**
		 * Position 1 returns 2; every other position returns 1, the same as position 0.
		 */
		public static int getRotateValue (int position) {
			int tempRotateValue = 1;
			for (ROTATE_VALUE roValue : values()) {
				if (roValue.index == position) {
					tempRotateValue = roValue.commandValue;
					break;
				}
			}
			return tempRotateValue;
		}

	}

}
