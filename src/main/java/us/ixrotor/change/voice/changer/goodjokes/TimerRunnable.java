/*
 * Counts whole seconds while recording is true and posts each count to the UI thread as the dialog
 * title; since the flag is checked before each sleep, one last update may post after Stop.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.app.Activity;

class TimerRunnable implements Runnable {
	final RecordClickListener recordClick;

	TimerRunnable(RecordClickListener recordClickListener) {
		recordClick = recordClickListener;
	}

	@Override
	public void run(){
		int counter = 0;
		while(recordClick.activity.recording){
			counter++;
			try {
				Thread.sleep(1000);
				((Activity)recordClick.activity.context).runOnUiThread(new TimerUpdateRunnable(this, counter));
				
			} catch (Exception e) { }
		}
		return;
	}
}
