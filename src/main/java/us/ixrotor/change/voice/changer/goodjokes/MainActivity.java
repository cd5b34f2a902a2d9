/*
 * Start screen: it shows a banner ad, preloads an interstitial, opens HighActivity or LowActivity
 * from two buttons, and opens fixed store details pages from three images. Its static publisher
 * name and ad unit id are read by the other two activities and by MoreAppsListener. Every market
 * link that fails to start falls back to showInterstitial, which may run only after onCreate has
 * created the ad.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	/**
	 * Store search term for the publisher; HighActivity, LowActivity and MoreAppsListener read it
	 * too.
	 */
	public static String marketPublisher = "ExamplePublisher";
	/**
	 * Ad unit set on each activity's InterstitialAd in onCreate.
	 */
	public static String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	Context context = this;
	
	/**
	 * Needs interstitialAd from onCreate. The load request at the end runs on every call, whether
	 * an ad was shown or not.
	 */
	final void showInterstitial() {
        // Show the ad if it's ready, then load the next one.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } 
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        

	}
    private InterstitialAd interstitialAd;
	 @Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.main);
		    // Load the banner ad.
		    AdView adView = (AdView)this.findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
			
		    
			// Create the interstitial.
		    interstitialAd = new InterstitialAd(this);
		    interstitialAd.setAdUnitId(adUnitId);

		    // Create ad request.
		    AdRequest adRequest2 = new AdRequest.Builder().build();

		    // Begin loading your interstitial.
		    interstitialAd.loadAd(adRequest2);
		    
			// button2 opens HighActivity and button3 opens LowActivity, through OpenHighListener
			// and OpenLowListener.
			findViewById(R.id.button2).setOnClickListener(new OpenHighListener(this));
			
			findViewById(R.id.button3).setOnClickListener(new OpenLowListener(this));
			// Each image opens a fixed market details page, or shows an interstitial when no
			// activity can open it.
			ImageView iv = (ImageView) findViewById(R.id.imageView1);
			iv.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.firstapp"));
					try {
						startActivity(intent);
					} catch (Exception e) {
						showInterstitial();
					}
					
				}});
			ImageView iv2 = (ImageView) findViewById(R.id.imageView2);
			iv2.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.secondapp"));
					try {
						startActivity(intent);
					} catch (Exception e) {
						showInterstitial();
					}
					
				}});
			ImageView iv3 = (ImageView) findViewById(R.id.imageView3);
			iv3.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.thirdapp"));
					try {
						startActivity(intent);
					} catch (Exception e) {
						showInterstitial();
					}
					
				}});
		}

	    @Override
		public boolean onCreateOptionsMenu(Menu menu) {
			MenuInflater inflater = getMenuInflater();
		    inflater.inflate(R.menu.main, menu);
			return true;
		}
	    /**
	     * Opens a store search for marketPublisher; any failure to start it shows the interstitial
	     * instead.
	     */
	    private void openMarketPublisher() {
			 try {
				   Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
				   intent.setData(Uri.parse("market://search?q=pub:" + marketPublisher));
				   startActivity(intent);
				}
				catch (Exception e) {
				   showInterstitial();
				}
			
		}

	    @Override
		public boolean onOptionsItemSelected(MenuItem item) {
			// action_settings shows the interstitial and action_settings2 opens the publisher
			// search; both report the item as handled, and other ids go to the superclass.
			int id = item.getItemId();
			if (id == R.id.action_settings) {
				showInterstitial();
			} else if (id == R.id.action_settings2){
				openMarketPublisher();
			
			}else return super.onOptionsItemSelected(item);
			return true;
		}


}
