/*
 * Holds the single audio format "mp3" as a one-entry label array and a position lookup.
 */
package com.pribelio.define;

public class AudioFormatConstant {
	
	public static enum AUDIO_FORMAT_VALUE {

		format1(0, "mp3"),
		
		;
		
		public int index;
		public String value;
		
		private AUDIO_FORMAT_VALUE (int index, String value) {
			this.index = index;
			this.value = value;
		}
		
		public static String[] makeAudioFormatValueArray() {
			return new String[] {format1.value};
		}
		
		/**
		 * Position 0 matches format1 and any other position falls to the default, so every call
		 * returns "mp3".
		 */
		public static String getAudioFormatValue (int position) {
			String tempAudioFormatValue = "mp3";
			for (AUDIO_FORMAT_VALUE auForValue : values()) {
				if (auForValue.index == position) {
					tempAudioFormatValue = auForValue.value;
					break;
				}
			}
			return tempAudioFormatValue;
		}

	}

}
