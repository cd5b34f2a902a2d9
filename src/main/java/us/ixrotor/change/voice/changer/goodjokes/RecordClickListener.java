/*
 * Starts a recording for HighActivity. A RecordRunnable thread captures microphone audio while a
 * TimerRunnable thread retitles a non-cancelable progress dialog each second, and
 * StopRecordListener on that dialog's button ends both by clearing the shared recording flag.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

class RecordClickListener implements View.OnClickListener {
	final HighActivity activity;

	RecordClickListener(HighActivity highActivity) {
		activity = highActivity;
	}

	@Override
	public void onClick(View v) {
		
		Runnable recordRunnable = new RecordRunnable(this);
		// Set before either thread starts, so the timer sees it and Stop can clear it.
		activity.recording = true;
		new Thread(recordRunnable).start();
		// Kept disabled until Stop re-enables it, so the record button cannot start a second
		// recording while one runs.
		activity.recordButton.setEnabled(false);
		activity.progressDialog = new Dialog(activity.context);
		activity.progressDialog.setContentView(R.layout.progress);
		activity.progressDialog.setTitle("Starting...");
		activity.progressDialog.setCancelable(false);
		((TextView)activity.progressDialog.findViewById(R.id.prtxt)).setText("Recording...");
		activity.progressDialog.findViewById(R.id.prbtn).setOnClickListener(new StopRecordListener(this));
		activity.progressDialog.show();
		new Thread(new TimerRunnable(this)).start();
	}
}
