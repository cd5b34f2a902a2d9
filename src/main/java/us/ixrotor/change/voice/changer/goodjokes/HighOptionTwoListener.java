/*
 * Click handler that passes the fixed recording number 2 to HighActivity.playRecording, whatever
 * view fired it.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.view.View;

class HighOptionTwoListener implements View.OnClickListener{
	
	final HighActivity activity;
	HighOptionTwoListener(HighActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.playRecording(2);		
	}

}
