// Stand-in for Google's mobile ads SDK (com.google.android.gms.ads), which no registry here serves:
// a load completes at once with no network work, and showing the ad uses it up, so that the next
// show needs another load. Nothing is drawn. Like the SDK, it must be used on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Looper;

public class InterstitialAd {

	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		onMainThread();
		loaded = adUnitId != null;
	}

	public boolean isLoaded() {
		onMainThread();
		return loaded;
	}

	public void show() {
		onMainThread();
		loaded = false;
	}

	private static void onMainThread() {
		if (!Looper.getMainLooper().isCurrentThread()) throw new IllegalStateException("must be called on the main UI thread");
	}
}
