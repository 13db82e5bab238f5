/*
 * Lists audio sample rates as a display label plus the rate in hertz. The label array is ordered
 * by index, so a picker position can be passed straight to getSampleRateValue.
 */
package com.pribelio.define;

public class SampleRateConstant {
	
	public static enum SAMPLE_RATE_VALUE {

		sampleRate1(0, "8,000 Hz", 8000),
		sampleRate2(1, "11,025 Hz", 11025),
		sampleRate3(2, "16,000 Hz", 16000),
		sampleRate4(3, "22,050 Hz", 22050),
		sampleRate5(4, "32,000 Hz", 32000),
		sampleRate6(5, "44,100 Hz", 44100);
		
		public int index;
		public String value;
		public int commandValue;
		
		private SAMPLE_RATE_VALUE (int index, String value, int commandValue) {
			this.index = index;
			this.value = value;
			this.commandValue = commandValue;
		}
		
		public static String[] makeSampleRateValueArray() {
			return new String[] {
					sampleRate1.value, sampleRate2.value, sampleRate3.value, sampleRate4.value,
					sampleRate5.value, sampleRate6.value
					};
		}
		
		public static int getSampleRateValue (int position) {
			// Position 5 returns 44100; an unmatched position returns 22050, which equals position
			// 3.
			int tempSampleRateValue = 22050;
			for (SAMPLE_RATE_VALUE sampleRateValue : values()) {
				if (sampleRateValue.index == position) {
					tempSampleRateValue = sampleRateValue.commandValue;
					break;
				}
			}
			return tempSampleRateValue;
		}

	}

}
