/*
 * At runtime a one-argument suspend function takes that argument plus a continuation, so the
 * unchecked cast lets update be passed where GlanceState.updateValue expects suspend (T) -> T; the
 * call returns the state that updateValue stored.
 */
package state

import android.content.Context
import androidx.glance.state.GlanceState
import androidx.glance.state.GlanceStateDefinition
import kotlin.coroutines.Continuation

object GlanceStateSupport {
    /** Updates the state stored under [fileKey] through Glance's state API; [update] is a compiled suspend lambda. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> updateState(
        context: Context,
        definition: GlanceStateDefinition<T>,
        fileKey: String,
        update: (T, Continuation<T>) -> Any?
    ) = GlanceState.updateValue(context, definition, fileKey, update as suspend (T) -> T)
}
