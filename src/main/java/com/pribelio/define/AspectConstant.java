/*
 * Defines the selectable aspect ratios, each with a list position, a display label, a ratio string
 * held as commandValue, and an icon resource. The two make methods return parallel arrays for
 * AspectAdapter, ordered so that array position equals each constant's index. getAspectValue turns
 * a selected position back into the ratio string.
 */
package com.pribelio.define;

import com.lannoro.videocutter.joiner.R;

public class AspectConstant {
	
	public static enum ASPECT_VALUE {

		aspect1(0, "4:3 (Standard)", "4:3", R.drawable.aspect43),
		aspect2(1, "1.66:1 (European show)", "166:100", R.drawable.aspect166100),
		aspect3(2, "16:9 (HD video)", "16:9", R.drawable.aspect169),
		aspect4(3, "1.85:1 (US show)", "185:100", R.drawable.aspect185100),
		aspect5(4, "2.39:1 (wide-screen)", "239:100", R.drawable.aspect239100),
		aspect6(5, "2.75:1 (Ultra-Panavision)", "275:100", R.drawable.aspect275100),
		aspect7(6, "4:1 (Polyvision)", "4:1", R.drawable.aspect400100);
		
		public int index;
		public String value;
		/**
		 * Ratio written with whole numbers, e.g. 1.66:1 is stored as "166:100".
		 */
		public String commandValue;
		public int imgId;
		
		private ASPECT_VALUE (int index, String value, String commandValue, int imgId) {
			this.index = index;
			this.value = value;
			this.commandValue = commandValue;
			this.imgId = imgId;
		}
		
		public static String[] makeAspectValueArray() {
			return new String[] {
					aspect1.value, aspect2.value, aspect3.value, aspect4.value,
					aspect5.value, aspect6.value, aspect7.value
					};
		}
		
		public static int[] makeAspectImgIdArray() {
			return new int[] {
					aspect1.imgId, aspect2.imgId, aspect3.imgId, aspect4.imgId,
					aspect5.imgId, aspect6.imgId, aspect7.imgId
					};
		}

		/**
		 * Scans for the constant whose index equals position, e.g. 2 gives "16:9"; an unmatched
		 * position such as -1 or 7 falls back to "4:3", the same as position 0.
		 */
		public static String getAspectValue (int position) {
			String tempAspectValue = "4:3";
			for (ASPECT_VALUE aspValue : values()) {
				if (aspValue.index == position) {
					tempAspectValue = aspValue.commandValue;
					break;
				}
			}
			return tempAspectValue;
		}

	}

}
