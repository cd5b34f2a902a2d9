/*
 * Handles OK in HighActivity's more-apps dialog. It opens a store search for
 * MainActivity.marketPublisher, or shows the interstitial if no activity takes the intent, then
 * stores moreAppsKey as true on both paths, after which showNextPrompt goes straight to the
 * interstitial.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

class MoreAppsListener implements DialogInterface.OnClickListener {
	final HighActivity activity;

	MoreAppsListener(HighActivity highActivity) {
		activity = highActivity;
	}

	@Override
	public void onClick(DialogInterface dilg, int arg1) {
		try {
			   Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
			   intent.setData(Uri.parse("market://search?q=pub:" + MainActivity.marketPublisher));
			   activity.startActivity(intent);
			}
			catch (Exception e) {
			   activity.showInterstitial();
			}
		SharedPreferences.Editor editor = activity.prefs.edit();
		editor.putBoolean(HighActivity.moreAppsKey, true);
		editor.commit();
	}
}
