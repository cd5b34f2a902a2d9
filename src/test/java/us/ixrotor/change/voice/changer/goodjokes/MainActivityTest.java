/*
 * Launches the app through the package manager's launch intent and checks that MainActivity opens
 * with its banner, two buttons and three images. It also checks that the buttons start the high
 * and low screens, and that the images and the menu open market URIs. nextStarted reduces each
 * started intent to its data URI or, when there is none, to its target class name, so one string
 * comparison covers both kinds of start.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private Activity main;

	/** Starts the app as the launcher does: the manifest's launch intent names the activity. */
	@Before
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Because the class is resolved from the intent, a wrong launcher entry in the manifest
		// fails the first assertion instead of being bypassed.
		Class<? extends Activity> named = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		main = Robolectric.buildActivity(named, launch).setup().get();
	}

	private String nextStarted() {
		Intent next = shadowOf(main).getNextStartedActivity();
		return next.getData() != null ? next.getData().toString() : next.getComponent().getClassName();
	}

	@Test
	public void launcherOpensTheMainScreenWithItsViews() {
		assertEquals(MainActivity.class, main.getClass());
		for (int id : new int[] {R.id.adView, R.id.button2, R.id.button3, R.id.imageView1, R.id.imageView2, R.id.imageView3}) {
			assertNotNull(main.findViewById(id));
		}
	}

	@Test
	public void buttonsOpenTheHighAndLowScreens() {
		main.findViewById(R.id.button2).performClick();
		assertEquals(HighActivity.class.getName(), nextStarted());
		main.findViewById(R.id.button3).performClick();
		assertEquals(LowActivity.class.getName(), nextStarted());
	}

	@Test
	public void eachImageOpensItsMarketPage() {
		main.findViewById(R.id.imageView1).performClick();
		assertEquals("market://details?id=com.example.firstapp", nextStarted());
		main.findViewById(R.id.imageView2).performClick();
		assertEquals("market://details?id=com.example.secondapp", nextStarted());
		main.findViewById(R.id.imageView3).performClick();
		assertEquals("market://details?id=com.example.thirdapp", nextStarted());
	}

	@Test
	public void imagesStartNothingWithoutAnAppStore() {
		// With activity checking on, starting an intent that no installed activity handles throws,
		// as on a device with no market app. The clicks must not let that exception escape, and
		// nothing may be recorded as started.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		for (int id : new int[] {R.id.imageView1, R.id.imageView2, R.id.imageView3}) main.findViewById(id).performClick();
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void menuOpensThePublisherSearch() {
		shadowOf(main).clickMenuItem(R.id.action_settings2);
		assertEquals("market://search?q=pub:" + MainActivity.marketPublisher, nextStarted());
	}
}
