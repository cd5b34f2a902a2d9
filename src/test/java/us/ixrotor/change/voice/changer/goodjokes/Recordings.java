package us.ixrotor.change.voice.changer.goodjokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;

/** The recordings that both screens keep in the app's data folder, and the record flow that makes them. */
final class Recordings {

	/** An odd count, as a recording may have. */
	static final short[] SAMPLES = {1, -2, 300, 32767, -32768};

	static File file(String name) {
		return new File(Environment.getDataDirectory() + "/data/" + RuntimeEnvironment.getApplication().getPackageName(), name);
	}

	static void write(String name) throws IOException {
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(name)))) {
			for (short sample : SAMPLES) out.writeShort(sample);
		}
	}

	/**
	 * Feeds SAMPLES to the microphone once, after which it gives nothing or, when microphoneFails,
	 * throws; presses Record, checks the dialog while it counts a second, presses Stop, and returns
	 * the rate that the microphone was opened at once the file holds the samples, big-endian.
	 */
	static int record(Activity screen, String name, boolean microphoneFails) throws Exception {
		AtomicBoolean fed = new AtomicBoolean();
		AtomicInteger rate = new AtomicInteger();
		ShadowAudioRecord.setSourceProvider(recorder -> new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
				rate.set(recorder.getSampleRate());
				if (fed.getAndSet(true)) {
					if (microphoneFails) throw new IllegalStateException("microphone lost");
					return 0;
				}
				System.arraycopy(SAMPLES, 0, audioData, offsetInShorts, SAMPLES.length);
				return SAMPLES.length;
			}
		});
		Button record = screen.findViewById(R.id.button1);
		record.performClick();
		assertFalse(record.isEnabled());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertFalse(shadowOf(dialog).isCancelable());
		assertEquals("Recording...", ((TextView) dialog.findViewById(R.id.prtxt)).getText().toString());
		Thread.sleep(1500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("1sec.", dialog.getWindow().getAttributes().getTitle().toString());
		dialog.findViewById(R.id.prbtn).performClick();
		assertTrue(record.isEnabled());
		assertFalse(dialog.isShowing());
		for (int tries = 0; file(name).length() < 2 * SAMPLES.length && tries < 100; tries++) Thread.sleep(50);
		try (DataInputStream in = new DataInputStream(new FileInputStream(file(name)))) {
			for (short sample : SAMPLES) assertEquals(sample, in.readShort());
			assertEquals(0, in.available());
		}
		return rate.get();
	}

	private Recordings() {
	}
}
