/*
 * Positive button of HighActivity's "No records" dialog; it does not retry playback, and only
 * shows the interstitial if it is loaded and requests another.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.content.DialogInterface;

class RetryDialogListener implements DialogInterface.OnClickListener {
	final HighActivity activity;

	RetryDialogListener(HighActivity highActivity) {
		activity = highActivity;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		activity.showInterstitial();
	}
}
