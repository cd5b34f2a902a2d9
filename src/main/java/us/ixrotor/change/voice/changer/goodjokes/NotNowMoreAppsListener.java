/*
 * Handles "Not now" in HighActivity's more-apps dialog; leaving moreAppsKey unset brings the
 * dialog back on the next playback.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.content.DialogInterface;

class NotNowMoreAppsListener implements DialogInterface.OnClickListener {
	final HighActivity activity;

	NotNowMoreAppsListener(HighActivity highActivity) {
		activity = highActivity;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		
		activity.showInterstitial();
	}
}
