/*
 * Dialog button handler that only calls LowActivity.showInterstitial, so its effect matches
 * LowCloseListener and LowExitListener.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.content.DialogInterface;

class LowRetryListener implements DialogInterface.OnClickListener{
	
	final LowActivity activity;
	
	LowRetryListener(LowActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(DialogInterface dialog, int which) {	
		
		activity.showInterstitial();
		
	}

}
