/*
 * Plays LowActivity's recording at sampleRates[2], 33000 Hz, about 0.75 of the recorded speed, so
 * it is deeper.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.view.View;

class LowPlay33Listener implements View.OnClickListener {
	final LowActivity activity;
	LowPlay33Listener(LowActivity lowActivity) {
		activity = lowActivity;
	}

	@Override
	public void onClick(View arg0) {
		activity.playRecording(activity.sampleRates[2]);
		
	}

}
