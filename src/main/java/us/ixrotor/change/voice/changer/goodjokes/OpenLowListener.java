/*
 * Opens LowActivity from MainActivity's button3; the intent names the class explicitly, and the
 * application context only supplies the package.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.content.Intent;
import android.view.View;

class OpenLowListener implements View.OnClickListener {
	
	final MainActivity activity;
	OpenLowListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onClick(View arg0) {
		activity.startActivity(new Intent(activity.getApplicationContext(),LowActivity.class));

	}

}
