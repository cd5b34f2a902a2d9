package us.ixrotor.change.voice.changer.goodjokes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.media.AudioTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Test-only AudioTrack shadow: Robolectric's does not take the short[] write, so this one keeps
 * what each track is given, with the track's sample rate.
 */
@Implements(AudioTrack.class)
public class PlayedAudio extends ShadowAudioTrack {

	static final List<Integer> rates = new ArrayList<>();
	static final List<short[]> samples = new ArrayList<>();

	@RealObject
	AudioTrack track;

	@Implementation
	protected int native_write_short(short[] audioData, int offsetInShorts, int sizeInShorts, int format, boolean isBlocking) {
		rates.add(track.getSampleRate());
		samples.add(Arrays.copyOfRange(audioData, offsetInShorts, offsetInShorts + sizeInShorts));
		return sizeInShorts;
	}

	/** Clicks button2 to button5 in turn: each plays the whole recording at its rate. */
	static void assertPlayButtonsPlayAt(Activity screen, Integer... expectedRates) {
		for (int id : new int[] {R.id.button2, R.id.button3, R.id.button4, R.id.button5}) {
			screen.findViewById(id).performClick();
		}
		assertEquals(Arrays.asList(expectedRates), rates);
		for (short[] played : samples) assertArrayEquals(Recordings.SAMPLES, played);
	}
}
