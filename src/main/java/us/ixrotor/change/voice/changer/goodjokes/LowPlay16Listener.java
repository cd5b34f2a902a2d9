/*
 * Plays LowActivity's 44100 Hz recording at sampleRates[0], 16000 Hz, about 0.36 of its speed.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.view.View;

class LowPlay16Listener implements View.OnClickListener {
	final LowActivity activity;
	LowPlay16Listener(LowActivity lowActivity) {
		activity = lowActivity;
	}

	@Override
	public void onClick(View arg0) {
		activity.playRecording(activity.sampleRates[0]);
		
	}

}
