/*
 * Refreshes each listed app widget in turn: it checks that the id is registered, resets the
 * widget's home-widget Glance state when that state applies, then asks Glance to redraw it.
 */
package unnamed

import android.content.Context
import appwidget.AppWidgetId
import appwidget.AppWidgetManagerWrapper
import appwidget.GlanceUpdates
import com.webflow.my_team.glance.AnnouncementWidgetReceiver
import app.util.appWidgetKey
import state.GlanceStateSupport

class AppWidgetUpdater(
    private val widgetIds: IntArray,
    private val appContext: Context,
    private val widgetReceiver: WidgetReceiverBase
) {
    suspend fun update() {
        for (appWidgetId in widgetIds) {
            val appWidgetManager = AppWidgetManagerWrapper(appContext).appWidgetManager
            // An unregistered id throws and ends the loop, so later ids are not refreshed.
            if (appWidgetManager.getAppWidgetInfo(appWidgetId) == null) {
                throw IllegalArgumentException("Invalid AppWidget ID.")
            }
            val glanceId = AppWidgetId(appWidgetId)
            // The cast is unconditional, so any other receiver type throws ClassCastException.
            val widget = (widgetReceiver as AnnouncementWidgetReceiver).widget
            val stateDefinition = widget.stateDefinition
            // Other state definitions skip the reset and go straight to the redraw.
            if (stateDefinition is HomeWidgetGlanceStateDefinition) {
                GlanceStateSupport.updateState(
                    appContext,
                    stateDefinition,
                    appWidgetKey(appWidgetId),
                    GlanceStateUpdate(2, null)
                )
            }
            // Throws for ids of -2 or below, such as -5; ids such as -1 or 7 pass.
            if (!(glanceId.id !in Int.MIN_VALUE..-2)) {
                throw IllegalArgumentException("Invalid Glance ID")
            }
            GlanceUpdates.update(widget, appContext, glanceId.id)
        }
    }
}
