/*
 * Dialog button handler that opens this app's own store page by package name, then records the
 * rate flag in preferences.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

class RateAppListener implements DialogInterface.OnClickListener{
	
	final LowActivity activity;
	
	RateAppListener(LowActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(DialogInterface dialog, int which) {	
		
		// If starting the market: intent throws, the interstitial is shown instead.
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setData(Uri.parse("market://details?id="+activity.context.getPackageName()));
			activity.context.startActivity(intent);
		} catch (Exception e) {
			activity.showInterstitial();
		}
		
		// The flag is saved whether or not the store page opened; commit writes it synchronously.
		SharedPreferences.Editor editor = activity.prefs.edit();
		editor.putBoolean(LowActivity.rateKey, true);
		editor.commit();
					
	}

}
