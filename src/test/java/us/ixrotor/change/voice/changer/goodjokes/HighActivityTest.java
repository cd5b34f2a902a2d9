/*
 * Drives HighActivity under Robolectric, with the PlayedAudio shadow catching every AudioTrack
 * write. The tests cover recording into test2.wav at 16000 Hz, playback at four rates, the
 * no-records alert, and the rate and more-apps prompts. Each test starts from cleared shadow lists
 * and a fresh activity, and deletes test2.wav afterwards, so a recording left by one test cannot
 * satisfy another test's play button. The static latestAlert and press helpers drain the main
 * looper, so posted dialogs and their follow-up work have happened before anything is asserted;
 * LowActivityTest reuses them.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayedAudio.class)
public class HighActivityTest {

	private HighActivity high;

	@Before
	public void open() {
		// The shadow's lists are static, so without this the writes from the previous test would
		// still be counted here.
		PlayedAudio.reset();
		high = Robolectric.setupActivity(HighActivity.class);
	}

	@After
	public void removeRecording() {
		Recordings.file("test2.wav").delete();
	}

	static AlertDialog latestAlert() {
		// Runs the pending main-thread work first, so that a dialog shown through the message
		// queue has become the latest dialog.
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void recordsTheMicrophoneAt16000HzIntoTest2() throws Exception {
		assertEquals(16000, Recordings.record(high, "test2.wav", false));
		// test.wav is the file the low screen records into, and the high screen must leave it
		// alone.
		assertFalse(Recordings.file("test.wav").exists());
	}

	@Test
	public void keepsWhatWasRecordedWhenTheMicrophoneFails() throws Exception {
		// The microphone throws on its second read, yet the samples from the first read must still
		// reach the file, and the rate stays 16000.
		assertEquals(16000, Recordings.record(high, "test2.wav", true));
	}

	@Test
	public void eachPlayButtonPlaysTheRecordingAtItsRate() throws Exception {
		Recordings.write("test2.wav");
		PlayedAudio.assertPlayButtonsPlayAt(high, 16000, 22050, 33000, 44100);
	}

	@Test
	public void playingWithoutARecordingSaysNoRecords() {
		high.findViewById(R.id.button2).performClick();
		AlertDialog noRecords = latestAlert();
		assertEquals("No records", shadowOf(noRecords).getTitle().toString());
		press(noRecords, AlertDialog.BUTTON_POSITIVE);
		assertFalse(noRecords.isShowing());
		assertTrue(PlayedAudio.rates.isEmpty());
	}

	@Test
	public void promptsToRateThenForMoreAppsUntilEachIsAccepted() throws Exception {
		SharedPreferences prefs = high.getSharedPreferences(high.getPackageName(), 0);
		Recordings.write("test2.wav");
		high.findViewById(R.id.button2).performClick();
		press(latestAlert(), AlertDialog.BUTTON_NEGATIVE);
		// Declining leaves rateKey false, so the next click asks for a rating again.
		assertFalse(prefs.getBoolean(HighActivity.rateKey, false));

		high.findViewById(R.id.button2).performClick();
		AlertDialog rate = latestAlert();
		assertEquals("Can you help?", shadowOf(rate).getTitle().toString());
		press(rate, AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://details?id=" + high.getPackageName(), shadowOf(high).getNextStartedActivity().getDataString());
		assertTrue(prefs.getBoolean(HighActivity.rateKey, false));

		high.findViewById(R.id.button2).performClick();
		AlertDialog moreApps = latestAlert();
		assertEquals("Get more apps!", shadowOf(moreApps).getTitle().toString());
		press(moreApps, AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://search?q=pub:" + MainActivity.marketPublisher, shadowOf(high).getNextStartedActivity().getDataString());
		assertTrue(prefs.getBoolean(HighActivity.moreAppsKey, false));

		// With both flags set, a click shows no new dialog and starts nothing, and the four clicks
		// still produced four played writes.
		high.findViewById(R.id.button2).performClick();
		assertEquals(moreApps, latestAlert());
		assertNull(shadowOf(high).getNextStartedActivity());
		PlayedAudio.awaitPlays(4);
		assertEquals(4, PlayedAudio.rates.size());
	}
}
