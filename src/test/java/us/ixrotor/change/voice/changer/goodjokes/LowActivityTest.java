/*
 * Drives LowActivity the same way: it records at 44100 Hz into test.wav, plays at descending rates
 * and reads only its own file, while it shares the rate and more-apps flags with HighActivity.
 * Both recordings are deleted after each test, because some tests also write the high screen's
 * test2.wav.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayedAudio.class)
public class LowActivityTest {

	private LowActivity low;

	@Before
	public void open() {
		PlayedAudio.reset();
		low = Robolectric.setupActivity(LowActivity.class);
	}

	@After
	public void removeRecordings() {
		Recordings.file("test.wav").delete();
		Recordings.file("test2.wav").delete();
	}

	@Test
	public void recordsTheMicrophoneAt44100HzIntoTest() throws Exception {
		assertEquals(44100, Recordings.record(low, "test.wav", false));
		assertFalse(Recordings.file("test2.wav").exists());
	}

	@Test
	public void eachPlayButtonPlaysTheRecordingAtItsRate() throws Exception {
		Recordings.write("test.wav");
		PlayedAudio.assertPlayButtonsPlayAt(low, 44100, 33000, 22050, 16000);
	}

	@Test
	public void playingOnlyTheHighScreensRecordingSaysNoRecords() throws Exception {
		// Only the high screen's file exists, so the low screen must still report that there are
		// no records.
		Recordings.write("test2.wav");
		low.findViewById(R.id.button2).performClick();
		AlertDialog noRecords = HighActivityTest.latestAlert();
		assertEquals("No records", shadowOf(noRecords).getTitle().toString());
		HighActivityTest.press(noRecords, AlertDialog.BUTTON_POSITIVE);
		assertFalse(noRecords.isShowing());
	}

	@Test
	public void aRateGivenOnTheHighScreenMovesStraightToMoreApps() throws Exception {
		HighActivity high = Robolectric.setupActivity(HighActivity.class);
		Recordings.write("test2.wav");
		// The low screen needs its own recording; without test.wav its click would show the
		// no-records alert instead of a prompt.
		Recordings.write("test.wav");
		high.findViewById(R.id.button2).performClick();
		// Accepting the high screen's first prompt is what lets the low screen skip straight to
		// the more-apps prompt.
		HighActivityTest.press(HighActivityTest.latestAlert(), AlertDialog.BUTTON_POSITIVE);

		low.findViewById(R.id.button2).performClick();
		AlertDialog moreApps = HighActivityTest.latestAlert();
		assertEquals("Get more apps!", shadowOf(moreApps).getTitle().toString());
		HighActivityTest.press(moreApps, AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://search?q=pub:" + MainActivity.marketPublisher, shadowOf(low).getNextStartedActivity().getDataString());
		// The flag set through the low screen is read back through the high screen's prefs, so
		// both screens use one preference store.
		assertTrue(high.prefs.getBoolean(HighActivity.moreAppsKey, false));
	}
}
