/*
 * Thin wrappers over app widget APIs: a holder of an int id, a holder of the AppWidgetManager
 * fetched once at construction, and a helper that turns a platform id into a GlanceId before
 * asking the widget to render.
 */
package appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager

class AppWidgetId(val id: Int)

class AppWidgetManagerWrapper(context: Context) {
    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
}

object GlanceUpdates {
    /** Renders [widget] anew for one app widget id. */
    suspend fun update(widget: GlanceAppWidget, context: Context, appWidgetId: Int) =
        widget.update(context, GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId))
}
