package us.ixrotor.change.voice.changer.goodjokes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.media.AudioTrack;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Test-only AudioTrack shadow: Robolectric's does not take the short[] write, so this one keeps
 * what each track is given, with the track's sample rate, and whether a write ever ran on the UI
 * thread.
 */
@Implements(AudioTrack.class)
public class PlayedAudio extends ShadowAudioTrack {

	static final List<Integer> rates = Collections.synchronizedList(new ArrayList<>());
	static final List<short[]> samples = Collections.synchronizedList(new ArrayList<>());
	static volatile boolean writtenOnTheUiThread;

	@RealObject
	AudioTrack track;

	@Implementation
	protected int native_write_short(short[] audioData, int offsetInShorts, int sizeInShorts, int format, boolean isBlocking) {
		writtenOnTheUiThread |= Looper.getMainLooper().isCurrentThread();
		samples.add(Arrays.copyOfRange(audioData, offsetInShorts, offsetInShorts + sizeInShorts));
		rates.add(track.getSampleRate());
		return sizeInShorts;
	}

	static void reset() {
		rates.clear();
		samples.clear();
		writtenOnTheUiThread = false;
	}

	/** Waits up to five seconds for the tracks' writes, which run off the UI thread. */
	static void awaitPlays(int count) throws InterruptedException {
		for (int tries = 0; rates.size() < count && tries < 100; tries++) Thread.sleep(50);
	}

	/** Clicks button2 to button5 in turn: each plays the whole recording at its rate. */
	static void assertPlayButtonsPlayAt(Activity screen, Integer... expectedRates) throws InterruptedException {
		int[] buttons = {R.id.button2, R.id.button3, R.id.button4, R.id.button5};
		for (int i = 0; i < buttons.length; i++) {
			screen.findViewById(buttons[i]).performClick();
			awaitPlays(i + 1);
		}
		assertEquals(Arrays.asList(expectedRates), rates);
		for (short[] played : samples) assertArrayEquals(Recordings.SAMPLES, played);
		assertFalse(writtenOnTheUiThread);
	}
}
