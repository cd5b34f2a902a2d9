/*
 * UI-thread task that sets the progress dialog's title to the count it was built with, so 5 gives
 * "5sec.".
 */
package us.ixrotor.change.voice.changer.goodjokes;

class TitleUpdateRunnable implements Runnable{

	
	final TimerRunnable2 timerTask;
	private final int seconds;
	TitleUpdateRunnable(TimerRunnable2 timerTask, int seconds){
		this.timerTask = timerTask;
		this.seconds = seconds;
	}
	
	@Override
	public void run() {
		timerTask.clickListener.activity.progressDialog.setTitle(seconds+"sec.");
		
	}

}
