package us.ixrotor.change.voice.changer.goodjokes;

/**
 * Enters recordAudio on this worker thread; RecordClickListener2 has set the recording flag.
 */
class RecordStartRunnable implements Runnable{
	
	final RecordClickListener2 clickListener;
	RecordStartRunnable(RecordClickListener2 clickListener){
		this.clickListener = clickListener;
	}

	@Override
	public void run() {
		clickListener.activity.recordAudio();
	}

}
