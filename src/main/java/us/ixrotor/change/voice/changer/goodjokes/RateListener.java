/*
 * Handles OK in HighActivity's rate dialog. It opens this app's store details page, or shows the
 * interstitial if no activity takes the intent. It then stores rateKey as true on both paths, so
 * showNextPrompt moves on to the more-apps dialog from the next playback.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

class RateListener implements DialogInterface.OnClickListener {
	final HighActivity activity;

	RateListener(HighActivity highActivity) {
		activity = highActivity;
	}

	@Override
	public void onClick(DialogInterface dilg, int arg1) {
		try{
			Intent goToMarket = new Intent(Intent.ACTION_VIEW).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setData(Uri
			.parse("market://details?id="+activity.context.getPackageName()));
			activity.context.startActivity(goToMarket);
		} catch (Exception e){
			activity.showInterstitial();
		}
		SharedPreferences.Editor editor = activity.prefs.edit();
		editor.putBoolean(HighActivity.rateKey, true);
		editor.commit();
	}
}
