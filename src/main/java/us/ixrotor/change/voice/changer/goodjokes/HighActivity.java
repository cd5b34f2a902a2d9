/*
 * Records the microphone at 16000 Hz into a private file and plays it back at one of two rates,
 * with ad and prompt handling around each playback. A record click, handled by
 * RecordClickListener, sets the shared recording flag and runs recordAudio on its own thread until
 * StopRecordListener clears it. Each playRecording call first runs showNextPrompt, which picks the
 * rate dialog, the more-apps dialog or the interstitial from two flags in shared preferences. The
 * dialog and button listeners are separate classes that call back into this activity's
 * package-private fields and methods.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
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
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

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
import java.io.IOException;

public class HighActivity extends Activity {

	private InterstitialAd interstitialAd;
	
	String[] sampleRateLabels = {"11.025 KHz (Lowest)","16.000 KHz", "22.050 KHz","44.100 KHz (Highest)"};
	/**
	 * Rates in Hz. recordAudio uses index 0, and PlayIndex0Listener and PlayIndex1Listener play at
	 * index 0 or 1.
	 */
	Integer[]sampleRates = {16000,22050,33000, 44100};
	/**
	 * The activity itself, kept as a Context for dialogs and package lookups here and in the
	 * listener classes.
	 */
	Context context  = this;
	/**
	 * Written on the UI thread by the record and stop listeners and read in loops on the recording
	 * and timer threads; clearing it ends both loops.
	 */
	Boolean recording = false;
	Handler handler = new Handler();
	/**
	 * Set to true once the rate dialog's OK is pressed. LowActivity uses the same key string and
	 * preferences file, so the flag is shared between the two screens.
	 */
	public static String rateKey = "grs";
	/**
	 * Set to true once the more-apps dialog's OK is pressed; it is shared with LowActivity in the
	 * same way as rateKey.
	 */
	public static String moreAppsKey = "ghhh";
	/**
	 * Created anew by RecordClickListener for each recording, retitled by TimerUpdateRunnable and
	 * dismissed by StopRecordListener.
	 */
	Dialog progressDialog;
	/**
	 * Null until onCreate assigns it; showNextPrompt and the OK listeners read it.
	 */
	SharedPreferences prefs;
	/**
	 * Disabled while a recording runs and re-enabled by the stop button.
	 */
	Button recordButton;
	

	
    /**
     * Shows at most one prompt per call, in a fixed order: the rate dialog while rateKey is false,
     * then the more-apps dialog while moreAppsKey is false, then the interstitial. Only the OK
     * buttons set the flags, so after "Not now" the same dialog comes back on the next playback.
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
     * Needs interstitialAd, which onCreate creates. The load request at the end runs on every
     * call, whether an ad was shown or not.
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
	 * Built during field initialization with this activity. It reaches recordButton only when
	 * clicked, which is after onCreate has assigned it.
	 */
	View.OnClickListener recordClickListener = new RecordClickListener(this);

	/**
	 * Opens a store search for MainActivity.marketPublisher. Any failure to start it, such as no
	 * app handling the market scheme, shows the interstitial instead.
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
	 * Runs on the thread started by RecordClickListener and returns only after recording turns
	 * false or an error occurs. Each sample is written as two big-endian bytes with no header, so
	 * a 10-second take at 16000 Hz gives 160000 samples and 320000 bytes.
	 */
	final void recordAudio(){
    	// getDataDirectory is /data, so this resolves to /data/data/<package>/test2.wav.
    	// LowActivity uses test.wav in the same folder, so each screen keeps its own recording.
    	File file = new File(Environment.getDataDirectory()+"/data/"+context.getPackageName(),"test2.wav");
    	int sampleRate = sampleRates[0];
        try {
			file.createNewFile();  
      	      // Opening the stream truncates any earlier test2.wav, so each recording replaces the
      	      // last.
      	      FileOutputStream fos = new FileOutputStream(file);
      	      BufferedOutputStream bos = new BufferedOutputStream(fos);
      	      DataOutputStream dos = new DataOutputStream(bos);
    	    // getMinBufferSize returns a byte count; the same number sizes both the recorder and
    	    // the short array it is read into.
    	    int bufferSize = AudioRecord.getMinBufferSize(sampleRate,
    	        AudioFormat.CHANNEL_IN_MONO,
    	        AudioFormat.ENCODING_PCM_16BIT);
    	    short[] buffer = new short[bufferSize];
    	    AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC,
    	        sampleRate,
    	        AudioFormat.CHANNEL_IN_MONO,
    	        AudioFormat.ENCODING_PCM_16BIT,
    	        bufferSize);
    	    try{
    	    recorder.startRecording();
    	    // Checked once per read, so after Stop up to one more buffer is captured before the
    	    // loop exits.
    	    while(recording){
    	      // read returns the number of shorts copied or a negative error code; a negative
    	      // value makes the inner loop run zero times.
    	      int bufferReadResult = recorder.read(buffer, 0, bufferSize);
    	      for(int i = 0; i < bufferReadResult; i++){
 	          dos.writeShort(buffer[i]);
    	      }
    	    }
    	    }catch(Exception e){
    	    	// This method runs on the recording thread, so the interstitial is posted to the
    	    	// UI thread.
    	    	runOnUiThread(new Runnable(){ public void run(){ showInterstitial(); } });
    	    }
    	    // Reached after the loop whether it ended normally or by an exception, so the
    	    // microphone is released in both cases. An uninitialized recorder, as when the microphone
    	    // is unavailable, cannot be stopped.
    	    if(recorder.getState() == AudioRecord.STATE_INITIALIZED) recorder.stop();
    	    recorder.release();
    	  
    	      // Closing flushes the buffered stream; without it, the bytes still held in
    	      // BufferedOutputStream would never reach the file.
    	      dos.close();
    	    } catch (IOException e) {
    	     // Handles IOException from creating, opening, writing or closing the file; the inner
    	     // catch covers the capture loop.
    	     Log.v("HighActivity", e.getMessage());
    	  }
	}
	
    /**
     * Not cancelable, so it closes only through a button. "Not now" (NotNowRateListener) shows the
     * interstitial and leaves rateKey unset. OK (RateListener) opens the store page and sets the
     * flag.
     */
    public void showRateDialog() {
    	new AlertDialog.Builder(this.context).setTitle("Can you help?").setCancelable(false).setMessage("Please rate this app if you like it").setNegativeButton("Not now", new NotNowRateListener(this)).setPositiveButton("OK", new RateListener(this)).show();
    }
    /**
     * rateIndex is an index into sampleRates. The prompt is shown before the file is read, so it
     * appears even when no recording exists.
     */
    void playRecording(int rateIndex){
    	// Index of the next sample to store; at the end it equals the number of shorts read.
    	int i=0;
    	File file = new File(Environment.getDataDirectory()+"/data/"+context.getPackageName(),"test2.wav");
    	showNextPrompt();
    	/* Load the PCM file into a short array */
    	int bufferSize = (int) (file.length()/2);
        final short[] audio = new short[bufferSize];
        try {
             final FileInputStream fis = new FileInputStream(file);
             BufferedInputStream bis = new BufferedInputStream(fis);
             DataInputStream dis = new DataInputStream(bis);
			
               // Stops once no unread bytes remain, which gives length/2 shorts for a file written
               // by recordAudio.
               while (dis.available() > 0) {
                 audio[i]=dis.readShort();
                 i++;
              }
               dis.close();
               // Index 0 plays at 16000 Hz, the recording rate. Index 1 plays at 22050 Hz, about
               // 1.38 times faster and higher in pitch.
               final int sampleRate = sampleRates[rateIndex];
               if(audio.length % 2 ==1) bufferSize++; // The track's buffer size, kept even
               // Play the samples back at the selected rate
            final AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                sampleRate, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize,
                AudioTrack.MODE_STREAM);
                // Released once its last sample has played
                audioTrack.setNotificationMarkerPosition(audio.length);
                // The marker counts frames. With mono 16-bit output, one frame is one sample, so
                // position audio.length is the end of the written data.
                audioTrack.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener(){
                	public void onMarkerReached(AudioTrack track){ track.release(); }
                	public void onPeriodicNotification(AudioTrack track){ }
                });
                // Start playback
                audioTrack.play();
                // Write the samples to the track on another thread, since the write blocks until they are queued
                new Thread(new Runnable(){ public void run(){ audioTrack.write(audio, 0, audio.length); } }).start();
               
        }
           catch(Exception e){
           	// Any failure while loading the file or setting up playback lands here, including a
           	// missing file.
           	Log.v("HighActivity", e.getMessage());
      	    // The dialog's button runs RetryDialogListener, which shows the interstitial.
      	    new AlertDialog.Builder(this.context).setTitle("No records").setMessage("Please click RECORD button first and record the voice.").setPositiveButton(android.R.string.yes, new RetryDialogListener(this)).setIcon(android.R.drawable.ic_dialog_alert).show();
           }

    }

 
   
    /**
     * Reached only once rateKey is true. OK (MoreAppsListener) opens the publisher search and sets
     * moreAppsKey. "Not now" leaves the flag unset, so the dialog returns on the next playback.
     */
    public void showMoreAppsDialog() {
       	new AlertDialog.Builder(this.context).setTitle("Get more apps!").setCancelable(false).setMessage("Please download our other apps").setNegativeButton("Not now", new NotNowMoreAppsListener(this)).setPositiveButton("OK", new MoreAppsListener(this)).show();
       }
    
	 @Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_high);
			
		    // Load the banner ad.
		    AdView adView = (AdView)this.findViewById(R.id.adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
			
		    
			// Create the interstitial.
		    interstitialAd = new InterstitialAd(this);
		    // The ad unit id comes from MainActivity's static field, shared with LowActivity.
		    interstitialAd.setAdUnitId(MainActivity.adUnitId);

		    // Create ad request.
		    AdRequest adRequest2 = new AdRequest.Builder().build();

		    // Begin loading your interstitial.
		    interstitialAd.loadAd(adRequest2);
		    
			// Named after the package and opened in private mode; LowActivity opens the same file,
			// so both screens see the same prompt flags.
			prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
			
			 recordButton= (Button) findViewById(R.id.button1);
				recordButton.setOnClickListener(recordClickListener);
				
				// button2 and button3 play the recording at sampleRates[0] and sampleRates[1].
				findViewById(R.id.button2).setOnClickListener(new PlayIndex0Listener(this));
				findViewById(R.id.button3).setOnClickListener(new PlayIndex1Listener(this));
				findViewById(R.id.button4).setOnClickListener(new HighOptionTwoListener(this));
				findViewById(R.id.button5).setOnClickListener(new HighOptionThreeListener(this));
				}

	    @Override
		public boolean onCreateOptionsMenu(Menu menu) {
			MenuInflater inflater = getMenuInflater();
		    inflater.inflate(R.menu.main, menu);
			return true;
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
