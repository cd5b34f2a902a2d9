/*
 * Runs on the UI thread and sets the progress dialog title to the elapsed seconds; for example, 3
 * gives "3sec.".
 */
package us.ixrotor.change.voice.changer.goodjokes;

class TimerUpdateRunnable implements Runnable {
	final TimerRunnable timer;

	private final int seconds;

	TimerUpdateRunnable(TimerRunnable timerRunnable, int secs) {
		timer = timerRunnable;
		seconds = secs;
	}

	@Override
	public void run() {
		timer.recordClick.activity.progressDialog.setTitle(seconds+"sec.");		
	}
}
