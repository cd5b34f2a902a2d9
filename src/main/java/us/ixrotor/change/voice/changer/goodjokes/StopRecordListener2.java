/*
 * Stop handler in the recording dialog: clearing the shared recording flag ends TimerRunnable2's
 * loop, then the record button is re-enabled and the dialog closed.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.view.View;

class StopRecordListener2 implements View.OnClickListener{
	
	final RecordClickListener2 clickListener;
	StopRecordListener2(RecordClickListener2 clickListener){
		this.clickListener = clickListener;
	}

	@Override
	public void onClick(View v) {
		clickListener.activity.recording = false;
		clickListener.activity.recordButton.setEnabled(true);
		clickListener.activity.progressDialog.dismiss();
	}

}
