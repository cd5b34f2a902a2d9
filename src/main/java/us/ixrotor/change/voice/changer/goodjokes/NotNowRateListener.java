/*
 * Handles "Not now" in HighActivity's rate dialog; leaving rateKey unset brings the dialog back on
 * the next playback.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.content.DialogInterface;

class NotNowRateListener implements DialogInterface.OnClickListener {
	final HighActivity activity;

	NotNowRateListener(HighActivity highActivity) {
		activity = highActivity;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		
		activity.showInterstitial();
	}
}
