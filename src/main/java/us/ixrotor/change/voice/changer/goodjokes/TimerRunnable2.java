/*
 * Worker loop that, while recording is true, sleeps a second per pass and posts the count for
 * display.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.app.Activity;

class TimerRunnable2 implements Runnable{

	
	final RecordClickListener2 clickListener;
	TimerRunnable2(RecordClickListener2 clickListener){
		this.clickListener = clickListener;
	}

	@Override
	public void run() {
		
		int seconds_elapsed = 0;
		while(clickListener.activity.recording){
			// Bumped before sleeping, so the first title, about a second in, shows 1.
			seconds_elapsed++;
					
			try {
				Thread.sleep(1000);	
				 ((Activity) clickListener.activity.context).runOnUiThread(new TitleUpdateRunnable(this,seconds_elapsed));
			} catch (Exception e) {
			}
			
		}
		
		
	}

}
