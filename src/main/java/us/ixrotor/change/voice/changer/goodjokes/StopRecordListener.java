/*
 * Stop button of the recording dialog. Clearing the flag ends both the capture loop and the timer
 * loop after their current pass; then the record button is re-enabled and the dialog closed.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.view.View;

class StopRecordListener implements View.OnClickListener {
	final RecordClickListener recordClick;

	StopRecordListener(RecordClickListener recordClickListener) {
		recordClick = recordClickListener;
	}

	@Override
	public void onClick(View arg0) {
		recordClick.activity.recording = false;
		recordClick.activity.recordButton.setEnabled(true);
		recordClick.activity.progressDialog.dismiss();
		
	}
}
