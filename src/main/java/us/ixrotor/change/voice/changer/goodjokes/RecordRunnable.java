package us.ixrotor.change.voice.changer.goodjokes;

/**
 * Sets the recording flag, then blocks inside recordAudio until the flag is cleared.
 */
class RecordRunnable implements Runnable {
	final RecordClickListener recordClick;

	RecordRunnable(RecordClickListener recordClickListener) {
		recordClick = recordClickListener;
	}

	@Override
	public void run() {
		recordClick.activity.recording = true;
		recordClick.activity.recordAudio();
	}
}
