/*
 * Plays LowActivity's recording at sampleRates[1], 22050 Hz: half the recorded speed and an octave
 * lower.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.view.View;

class LowPlay22Listener implements View.OnClickListener {
	final LowActivity activity;
	LowPlay22Listener(LowActivity lowActivity) {
		activity = lowActivity;
	}

	@Override
	public void onClick(View arg0) {
		activity.playRecording(activity.sampleRates[1]);
		
	}

}
