/*
 * Lists audio bitrates as a display label plus the numeric value in bits per second.
 * makeAudioBitrateValueArray yields the labels in index order for a picker, and
 * getAudioBitrateValue maps the picked position back to the number.
 */
package com.pribelio.define;

public class AudioBitrateConstant {
	
	public static enum AUDIO_BITRATE_VALUE {

		audioBitrate1(0, "32 kbit/s", 32000),
		audioBitrate2(1, "96 kbit/s", 96000),
		audioBitrate3(2, "128 kbit/s", 128000),
		audioBitrate4(3, "160 kbit/s", 160000),
		audioBitrate5(4, "192 kbit/s", 192000),
		audioBitrate6(5, "256 kbit/s", 256000),
		audioBitrate7(6, "320 kbit/s", 320000);
		
		public int index;
		public String value;
		public int commandValue;
		
		private AUDIO_BITRATE_VALUE (int index, String value, int commandValue) {
			this.index = index;
			this.value = value;
			this.commandValue = commandValue;
		}
		
		public static String[] makeAudioBitrateValueArray() {
			return new String[] {
					audioBitrate1.value, audioBitrate2.value, audioBitrate3.value, audioBitrate4.value,
					audioBitrate5.value, audioBitrate6.value, audioBitrate7.value
					};
		}

		/**
		 * Position 3 returns 160000; a position outside 0 to 6 gets the default 256000, which
		 * equals position 5.
		 */
		public static int getAudioBitrateValue (int position) {
			int tempAudioBitrateValue = 256000;
			for (AUDIO_BITRATE_VALUE audioBitrateValue : values()) {
				if (audioBitrateValue.index == position) {
					tempAudioBitrateValue = audioBitrateValue.commandValue;
					break;
				}
			}
			return tempAudioBitrateValue;
		}

	}

}
