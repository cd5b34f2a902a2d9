/*
 * Covers the two entry points outside the activities. One is the home-screen widget built from
 * widget_layout, whose button must start MainActivity. The other is the wallpaper service, found
 * the way the system finds it: by its intent action within the package.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class OutsideTheScreensTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void widgetButtonOpensTheMainScreen() {
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		int widget = widgets.createWidget(Agsrf.class, R.layout.widget_layout);
		widgets.getViewFor(widget).findViewById(R.id.widgetbtn).performClick();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void systemBindsTheWallpaperAndGetsItsEngine() throws Exception {
		Intent bind = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.getPackageName());
		ServiceInfo declared = app.getPackageManager().resolveService(bind, 0).serviceInfo;
		// The system binds a wallpaper service only if the service requires BIND_WALLPAPER, so the
		// manifest entry must declare that permission.
		assertEquals(Manifest.permission.BIND_WALLPAPER, declared.permission);
		WallpaperService service = (WallpaperService) Robolectric.setupService(Class.forName(declared.name).asSubclass(WallpaperService.class));
		// The engine must be a WallpaperEngine that keeps a reference to the service that created
		// it.
		WallpaperEngine engine = (WallpaperEngine) service.onCreateEngine();
		assertSame(service, engine.wallpaper);
	}
}
