/*
 * Home-screen widget provider that, on each update, gives every listed widget id the same layout.
 * The layout's button launches the app's MainActivity through a pending launcher intent. The same
 * intent and request code 0 are built for every widget, so all widgets open the same screen.
 */
package us.ixrotor.change.voice.changer.goodjokes;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class Agsrf extends AppWidgetProvider{

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		
		
		 for (int i=0; i<appWidgetIds.length; i++) {
		        int appWidgetId = appWidgetIds[i];
		        try{
			    	Intent intent = new Intent();
					intent.setAction(Intent.ACTION_MAIN);
					intent.addCategory(Intent.CATEGORY_LAUNCHER);
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);	
					
					// Names a class called MainActivity directly under the application's package
					// name.
					ComponentName cn = new ComponentName(context.getPackageName(), context.getPackageName()+".MainActivity");
					intent.setComponent(cn);
					
					PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 , intent, 0);
					   RemoteViews updateViews = new RemoteViews(context.getPackageName(),
					           R.layout.widget_layout);
					   updateViews.setOnClickPendingIntent(R.id.widgetbtn, pendingIntent);
					   appWidgetManager.updateAppWidget(appWidgetId, updateViews);
					} catch (ActivityNotFoundException e){
					}
		        
		    }
	}


}
