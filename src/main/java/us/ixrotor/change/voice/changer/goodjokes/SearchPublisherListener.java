/*
 * Dialog button handler that opens a store search for the publisher in
 * MainActivity.marketPublisher, then marks moreAppsKey true in preferences.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

class SearchPublisherListener implements DialogInterface.OnClickListener{
	
	final LowActivity activity;
	
	SearchPublisherListener(LowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// If starting the search throws, the interstitial is shown instead, and the flag below is
		// still saved.
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://search?q=pub:"+MainActivity.marketPublisher));
			activity.startActivity(intent);	
		} catch (Exception e) {
			activity.showInterstitial();
		}
		
		
		SharedPreferences.Editor editor = activity.prefs.edit();
		editor.putBoolean(LowActivity.moreAppsKey, true);
		editor.commit();
	}

}
