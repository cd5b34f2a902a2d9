package us.ixrotor.change.voice.changer.goodjokes;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Starts a recording on a background thread and shows a non-cancelable dialog whose only exit is
 * its stop button.
 */
class RecordClickListener2 implements View.OnClickListener{

	final LowActivity activity;
	RecordClickListener2(LowActivity activity){
		this.activity = activity;
	}
	
	
	@Override
	public void onClick(View v) {
		// recordAudio runs off the UI thread, so this click returns while recording continues. The
		// flag is set first, so the timer sees it and Stop can clear it.
		activity.recording = true;
		new Thread(new RecordStartRunnable(this)).start();
		
		// Disabled until StopRecordListener2 re-enables it, which blocks a second concurrent
		// start.
		activity.recordButton.setEnabled(false);
		activity.progressDialog = new Dialog(activity.context);
		activity.progressDialog.setContentView(R.layout.recording_alert);
		activity.progressDialog.setTitle("Starting...");
		activity.progressDialog.setCancelable(false);

		TextView text = (TextView) activity.progressDialog.findViewById(R.id.message);
		text.setText("Recording...");
		Button stopButton = (Button) activity.progressDialog.findViewById(R.id.cancel);
		stopButton.setOnClickListener(new StopRecordListener2(this));
				
		activity.progressDialog.show();
		
		// Started last so progressDialog is already assigned when TitleUpdateRunnable reads it.
		new Thread(new TimerRunnable2(this)).start();
		
	}
	
	
}
