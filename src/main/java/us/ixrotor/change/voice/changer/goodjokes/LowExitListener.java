/*
 * Dialog button handler whose only action is LowActivity.showInterstitial; the dialog and the
 * button index are not read.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.content.DialogInterface;

class LowExitListener implements DialogInterface.OnClickListener{
	
	final LowActivity activity;
	
	LowExitListener(LowActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		activity.showInterstitial();
		
	}

}
