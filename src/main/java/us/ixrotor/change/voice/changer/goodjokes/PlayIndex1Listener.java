/*
 * Plays HighActivity's recording at sampleRates[1], 22050 Hz, about 1.38 times the recording rate,
 * so it is faster and higher.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.view.View;

class PlayIndex1Listener implements View.OnClickListener {
	final HighActivity activity;

	PlayIndex1Listener(HighActivity highActivity) {
		activity = highActivity;
	}

	@Override
	public void onClick(View arg0) {
		activity.playRecording(1);
		
	}
}
