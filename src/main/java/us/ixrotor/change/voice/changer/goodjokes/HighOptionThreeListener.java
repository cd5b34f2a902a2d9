/*
 * Click handler that passes the fixed recording number 3 to HighActivity.playRecording, whatever
 * view fired it.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.view.View;

class HighOptionThreeListener implements View.OnClickListener{
	
	final HighActivity activity;
	HighOptionThreeListener(HighActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.playRecording(3);		
	}

}
