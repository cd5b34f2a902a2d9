// Stand-in for Google's mobile ads SDK (com.google.android.gms.ads), which no registry here serves:
// the banner is a plain view that layouts inflate, and loading it does no network work.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
