package us.ixrotor.change.voice.changer.goodjokes;

/**
 * Blocks inside recordAudio until the recording flag, set by RecordClickListener, is cleared.
 */
class RecordRunnable implements Runnable {
	final RecordClickListener recordClick;

	RecordRunnable(RecordClickListener recordClickListener) {
		recordClick = recordClickListener;
	}

	@Override
	public void run() {
		recordClick.activity.recordAudio();
	}
}
