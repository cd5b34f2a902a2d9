/*
 * Live wallpaper service that creates a new WallpaperEngine on each onCreateEngine call.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.service.wallpaper.WallpaperService;

public class Bvefesf extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new WallpaperEngine(this);
	}

	

}
