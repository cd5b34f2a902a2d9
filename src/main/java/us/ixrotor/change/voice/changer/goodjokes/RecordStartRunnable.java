package us.ixrotor.change.voice.changer.goodjokes;

/**
 * Sets the recording flag just before entering recordAudio on this worker thread.
 */
class RecordStartRunnable implements Runnable{
	
	final RecordClickListener2 clickListener;
	RecordStartRunnable(RecordClickListener2 clickListener){
		this.clickListener = clickListener;
	}

	@Override
	public void run() {
		clickListener.activity.recording = true;
		clickListener.activity.recordAudio();
	}

}
