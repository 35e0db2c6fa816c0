/*
 * Moves widget updates off the broadcast thread: onUpdate keeps the broadcast alive with goAsync
 * and runs AppWidgetUpdater on a Default-dispatcher coroutine.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Base receiver of the home widgets: an update for some ids runs through [AppWidgetUpdater]. */
abstract class WidgetReceiverBase : GlanceAppWidgetReceiver() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // goAsync lets onUpdate return before the work ends; finish must then run exactly once,
        // hence the finally, even when update throws.
        val pending = goAsync()
        CoroutineScope(Dispatchers.Default).launch {
            try {
                AppWidgetUpdater(appWidgetIds, context, this@WidgetReceiverBase).update()
            } finally {
                pending.finish()
            }
        }
    }
}
