/*
 * Plays HighActivity's recording at sampleRates[0], 16000 Hz, the same rate it was recorded at.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.view.View;

class PlayIndex0Listener implements View.OnClickListener {
	final HighActivity activity;

	PlayIndex0Listener(HighActivity highActivity) {
		activity = highActivity;
	}

	@Override
	public void onClick(View arg0) {
		activity.playRecording(0);
		
	}
}
