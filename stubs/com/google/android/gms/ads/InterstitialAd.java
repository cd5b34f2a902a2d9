// Stand-in for Google's mobile ads SDK (com.google.android.gms.ads), which no registry here serves:
// a load completes at once with no network work, and showing the ad uses it up, so that the next
// show needs another load. Nothing is drawn.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		loaded = adUnitId != null;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
