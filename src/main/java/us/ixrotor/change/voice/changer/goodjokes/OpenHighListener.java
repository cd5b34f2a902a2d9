/*
 * Opens HighActivity from MainActivity's button2; the intent names the class explicitly, and the
 * application context only supplies the package.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.content.Intent;
import android.view.View;

class OpenHighListener implements View.OnClickListener {
	final MainActivity activity;
	OpenHighListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onClick(View arg0) {
		activity.startActivity(new Intent(activity.getApplicationContext(),HighActivity.class));
		
	}

}
