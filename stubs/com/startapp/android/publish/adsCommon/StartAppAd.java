/*
 * Stand-in for the StartApp ad SDK's StartAppAd: a plain stand-in that shows no ads.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onBackPressed() {
	}
}
