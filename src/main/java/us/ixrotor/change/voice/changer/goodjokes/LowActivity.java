/*
 * Records the microphone at 44100 Hz into its own private file and plays it back at 44100, 33000,
 * 22050 or 16000 Hz, so every choice but the first is slower and deeper. It keeps its record,
 * stop, timer and dialog listeners as anonymous inner classes that use its fields directly, unlike
 * HighActivity. A record click sets the shared recording flag and runs recordAudio on one thread
 * and a one-second title timer on another; the dialog's button clears the flag to end both. Each
 * playback first runs showNextPrompt, which picks the rate dialog, the more-apps dialog or the
 * interstitial from two preference flags shared with HighActivity.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class LowActivity extends Activity {

	private InterstitialAd interstitialAd;

	String[] sampleRateLabels = {"11.025 KHz (Lowest)","16.000 KHz", "22.050 KHz","44.100 KHz (Highest)"};
	/**
	 * Rates in Hz. recordAudio uses index 3, and LowPlay16Listener, LowPlay22Listener,
	 * LowPlay33Listener and LowPlay44Listener pass indexes 0 to 3.
	 */
	Integer[]sampleRates = {16000,22050,33000, 44100};
	/**
	 * The activity itself, used as the Context for dialogs, package lookups and the timer's
	 * runOnUiThread cast.
	 */
	Context context  = this;
	/**
	 * The same key string as HighActivity.rateKey in the same preferences file, so accepting the
	 * rate dialog on either screen ends it on both.
	 */
	public static String rateKey = "grs";
	/**
	 * Shared with HighActivity in the same way as rateKey, for the more-apps dialog.
	 */
	public static String moreAppsKey = "ghhh";
	/**
	 * Set on the UI thread by the record click and cleared by the dialog's button; the capture and
	 * timer loops poll it.
	 */
	Boolean recording = false;
	Handler handler = new Handler();
	/**
	 * Disabled while a recording runs and re-enabled by the dialog's button.
	 */
	Button recordButton;

    /**
     * Null until onCreate assigns it; showNextPrompt and both dialogs' OK handlers read it.
     */
    SharedPreferences prefs;
	
    /**
     * Shows at most one prompt per call, in a fixed order: the rate dialog until rateKey is true,
     * then the more-apps dialog until moreAppsKey is true, then the interstitial.
     */
    private void showNextPrompt() {
   	 boolean rateAccepted = prefs.getBoolean(rateKey, false);
    	if (!rateAccepted) showRateDialog();
            else {
           	 boolean moreAppsAccepted = prefs.getBoolean(moreAppsKey, false);
           	 if(!moreAppsAccepted) showMoreAppsDialog();
           	 else showInterstitial();
            }	
	}

    /**
     * Needs interstitialAd from onCreate. A new load is requested on every call, whether an ad was
     * shown or not.
     */
    final void showInterstitial() {
        // Show the ad if it's ready, then load the next one.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } 
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

	}
	
	/**
	 * Runs on the UI thread. It starts recordAudio on a new thread, disables the record button,
	 * shows a dialog whose button stops the recording, and starts a timer thread that retitles
	 * that dialog each second.
	 */
	View.OnClickListener recordClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			
			Runnable recordRunnable = new Runnable(){
				@Override
				public void run(){ recordAudio(); }
			};
			// Set before either thread starts, so the timer sees it and Stop can clear it.
			recording = true;
			new Thread(recordRunnable).start();
			// Kept disabled until the dialog's button re-enables it, so the record button cannot
			// start a second recording over the first.
			recordButton.setEnabled(false);
			progressDialog = new Dialog(context);
			progressDialog.setContentView(R.layout.progress);
			progressDialog.setTitle("Starting...");
			// Not cancelable, so the back key cannot hide it while recording goes on; only its
			// button ends the recording.
			progressDialog.setCancelable(false);
			((TextView)progressDialog.findViewById(R.id.prtxt)).setText("Recording...");
			progressDialog.findViewById(R.id.prbtn).setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View arg0) {
					// Clearing the flag ends the capture loop after its current read and the timer
					// loop at its next check.
					recording = false;
					recordButton.setEnabled(true);
					progressDialog.dismiss();
					
				}});
			progressDialog.show();
			new Thread(new Runnable(){
				@Override
				public void run(){
					// Incremented before each sleep, so the first title, about one second in, is
					// "1sec.".
					int counter = 0;
					// Checked only before each sleep, so one more title update can still be posted
					// after Stop.
					while(recording){
						counter++;
						try {
							Thread.sleep(1000);
							// counter changes on every pass, so the Runnable captures this fixed
							// copy; the title itself must be set on the UI thread.
							final int secs = counter;
							((Activity)context).runOnUiThread(new Runnable(){
								@Override
								public void run() {
									progressDialog.setTitle(secs+"sec.");
									
								}});
							
						} catch (Exception e) { }
					}
					return;
				}
			}).start();
		}
	};
	/**
	 * Replaced on every record click; the stop button and the timer read this field when they run.
	 */
	Dialog progressDialog;
	/**
	 * Opens a store search for MainActivity.marketPublisher; if no activity can start it, the
	 * interstitial is shown instead.
	 */
	private void openMarketPublisher() {
		 try {
			   Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
			   intent.setData(Uri.parse("market://search?q=pub:" + MainActivity.marketPublisher));
			   startActivity(intent);
			} catch (Exception e) {
			   showInterstitial();
			}
		
	}

	/**
	 * Runs on the recording thread until recording turns false. Samples are written as raw
	 * big-endian 16-bit values with no header: one minute at 44100 Hz is 2646000 samples, or
	 * 5292000 bytes.
	 */
	final void recordAudio(){
    	// Resolves to /data/data/<package>/test.wav, separate from HighActivity's test2.wav in the
    	// same folder.
    	File file = new File(Environment.getDataDirectory()+"/data/"+context.getPackageName(),"test.wav");
    	int sampleRate = sampleRates[3];
        try {
			file.createNewFile();
      	      // Opening the stream truncates the file, so each take replaces the previous one.
      	      FileOutputStream fos = new FileOutputStream(file);
      	      BufferedOutputStream bos = new BufferedOutputStream(fos);
      	      DataOutputStream dos = new DataOutputStream(bos);
    	    int bufferSize = AudioRecord.getMinBufferSize(sampleRate,
    	        AudioFormat.CHANNEL_IN_MONO,
    	        AudioFormat.ENCODING_PCM_16BIT);
    	    short[] buffer = new short[bufferSize];

    	    AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC,
    	        sampleRate,
    	        AudioFormat.CHANNEL_IN_MONO,
    	        AudioFormat.ENCODING_PCM_16BIT,
    	        bufferSize);
    	    recorder.startRecording();
    	    // Checked once per read, so up to one more buffer is written after Stop.
    	    while(recording){
    	      // A negative error code from read makes the inner loop run zero times.
    	      int bufferReadResult = recorder.read(buffer, 0, bufferSize);
    	      for(int i = 0; i < bufferReadResult; i++){
 	          dos.writeShort(buffer[i]);
    	      }
    	    }
    	    // Reached when Stop ends the loop; the microphone is stopped and released before the
    	    // file is closed.
    	    recorder.stop();
    	    recorder.release();
    	      // Closing flushes BufferedOutputStream; without it, the tail of the recording would
    	      // never reach the file.
    	      dos.close();
    	      
    	    } catch (Exception e) {
    	      // Also reached when the microphone is unavailable and startRecording throws.
    	      e.printStackTrace();
    	  }
	}
	
    /**
     * Not cancelable. "Not now" only shows the interstitial, so the dialog returns on the next
     * playback. OK opens this app's store page, or shows the interstitial if that fails.
     */
    public void showRateDialog() {
    	new AlertDialog.Builder(this.context).setTitle("Can you help?").setCancelable(false).setMessage("Please rate this app if you like it").setNegativeButton("Not now", new DialogInterface.OnClickListener(){

    		@Override
    		public void onClick(DialogInterface arg0, int arg1) {
    			
    			showInterstitial();
    		}
    		
    	}).setPositiveButton("OK", new DialogInterface.OnClickListener(){

			@Override
			public void onClick(DialogInterface dilg, int arg1) {
				try{
					Intent goToMarket = new Intent(Intent.ACTION_VIEW).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setData(Uri
					.parse("market://details?id="+context.getPackageName()));
					context.startActivity(goToMarket);
				} catch (Exception e){
					showInterstitial();
				}
				// Stored after the try/catch, so the rate prompt ends even when the store launch
				// failed; commit writes synchronously.
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean(rateKey, true);
				editor.commit();
			}
			
		
    		
    	}).show();
    }
    /**
     * sampleRate is in Hz. A missing test.wav makes opening the file throw, and the "No
     * records" dialog is shown.
     */
    void playRecording(Integer sampleRate){
    	// Index of the next sample to store; at the end it equals the number of shorts read.
    	int i=0;
    	File file = new File(Environment.getDataDirectory()+"/data/"+context.getPackageName(),"test.wav");
    	showNextPrompt();
    	// Two bytes per sample, so a 5292000-byte file gives 2646000 shorts; a missing file gives
    	// 0 and fails on open below.
    	int bufferSize = (int) (file.length()/2);
        final short[] audio = new short[bufferSize];
        try {
             final FileInputStream fis = new FileInputStream(file);
             BufferedInputStream bis = new BufferedInputStream(fis);
             DataInputStream dis = new DataInputStream(bis);
			
               // Reads until no unread bytes remain.
               while (dis.available() > 0) {
                 audio[i]=dis.readShort();
                 i++;
              }
               dis.close();
               if(audio.length % 2 ==1) bufferSize++; // The track's buffer size, kept even
            // The rate passed in, in Hz, sets the speed relative to the 44100 Hz recording; for
            // example, 22050 plays at half speed, an octave lower.
            final AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                sampleRate, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize,
                AudioTrack.MODE_STREAM);
                // Released once its last sample has played
                audioTrack.setNotificationMarkerPosition(audio.length);
                // The marker counts frames, and with mono 16-bit output one frame is one sample,
                // so audio.length is the end of the data.
                audioTrack.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener(){
                	public void onMarkerReached(AudioTrack track){ track.release(); }
                	public void onPeriodicNotification(AudioTrack track){ }
                });
                audioTrack.play();
                // Written on another thread, since the write blocks until the samples are queued
                new Thread(new Runnable(){ public void run(){ audioTrack.write(audio, 0, audio.length); } }).start();
               
        }
           catch(Exception e){
      	    // Reached when the file is missing or unreadable or playback cannot be set up; OK
      	    // shows the interstitial.
      	    new AlertDialog.Builder(this.context).setTitle("No records").setMessage("Please click RECORD button first and record the voice.").setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener(){

				@Override
				public void onClick(DialogInterface arg0, int arg1) {
					showInterstitial();
					
				}}).setIcon(android.R.drawable.ic_dialog_alert).show();
           }

    }

    /**
     * Reached only once rateKey is true. "Not now" shows the interstitial and leaves moreAppsKey
     * unset, so the dialog returns.
     */
    public void showMoreAppsDialog() {
       	new AlertDialog.Builder(this.context).setTitle("Get more apps!").setCancelable(false).setMessage("Please download our other apps").setNegativeButton("Not now", new DialogInterface.OnClickListener(){

       		@Override
       		public void onClick(DialogInterface arg0, int arg1) {
       			
       			showInterstitial();
       		}
       		
       	}).setPositiveButton("OK", new DialogInterface.OnClickListener(){

   			@Override
   			public void onClick(DialogInterface dilg, int arg1) {
   				// Opens the publisher search, or shows the interstitial if no activity can start
   				// it.
   				try {
					   Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
					   intent.setData(Uri.parse("market://search?q=pub:" + MainActivity.marketPublisher));
					   startActivity(intent);
					}
					catch (Exception e) {
					   showInterstitial();
					}
   				// Stored on both paths, so from the next playback on showNextPrompt goes straight
   				// to the interstitial.
   				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean(moreAppsKey, true);
				editor.commit();
   			}
   			
   		
       		
       	}).show();
       }
    
	 @Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_low);
		    // Load the banner ad.
		    AdView adView = (AdView)this.findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
			
		    
			// Create the interstitial.
		    interstitialAd = new InterstitialAd(this);
		    // The ad unit id is read from MainActivity's static field, the same one HighActivity
		    // uses.
		    interstitialAd.setAdUnitId(MainActivity.adUnitId);

		    // Create ad request.
		    AdRequest adRequest2 = new AdRequest.Builder().build();

		    // Begin loading your interstitial.
		    interstitialAd.loadAd(adRequest2);
		    

			// Named after the package and opened in private mode, the same file HighActivity
			// opens, so the prompt flags are shared.
			prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
			
			recordButton= (Button) findViewById(R.id.button1);
			recordButton.setOnClickListener(recordClickListener);
			
			// The four play buttons run from the recorded speed down to about 0.36 of it, since
			// 16000/44100 is about 0.36.
			findViewById(R.id.button2).setOnClickListener(new LowPlay44Listener(this));
			findViewById(R.id.button3).setOnClickListener(new LowPlay33Listener(this));
			findViewById(R.id.button4).setOnClickListener(new LowPlay22Listener(this));
			findViewById(R.id.button5).setOnClickListener(new LowPlay16Listener(this));
				}

	    @Override
		public boolean onCreateOptionsMenu(Menu menu) {
			MenuInflater inflater = getMenuInflater();
		    inflater.inflate(R.menu.main, menu);
			return true;
		}
	    @Override
		public boolean onOptionsItemSelected(MenuItem item) {
			int id = item.getItemId();
			// action_settings shows the interstitial and action_settings2 opens the publisher
			// search; other ids go to the superclass.
			if (id == R.id.action_settings) {
				showInterstitial();
			} else if (id == R.id.action_settings2){
				openMarketPublisher();
			
			}else return super.onOptionsItemSelected(item);
			return true;
		}	    

}
