/*
 * Engine that keeps its owning wallpaper service and overrides no callbacks.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.service.wallpaper.WallpaperService;

class WallpaperEngine extends WallpaperService.Engine {
	final Bvefesf wallpaper;
	
	public WallpaperEngine(Bvefesf wallpaperService) {
		// Engine is an inner class of WallpaperService, so it is constructed on the enclosing
		// service instance.
		wallpaperService.super();
		wallpaper = wallpaperService;
	}
	



}
