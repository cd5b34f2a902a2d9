/*
 * Plays LowActivity's recording at sampleRates[3], 44100 Hz, the rate it was recorded at, so it is
 * unchanged.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.view.View;

class LowPlay44Listener implements View.OnClickListener {
	final LowActivity activity;
	LowPlay44Listener(LowActivity lowActivity) {
		activity = lowActivity;
	}

	@Override
	public void onClick(View arg0) {
		activity.playRecording(activity.sampleRates[3]);
		
	}

}
