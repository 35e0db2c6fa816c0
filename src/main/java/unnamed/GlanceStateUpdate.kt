/*
 * Extends ArityLambda with the given arity and completion and implements a two-argument function
 * over the widget state. invoke ignores the continuation and returns its state argument as the
 * result.
 */
package unnamed

import app.lambda.ArityLambda
import kotlin.coroutines.Continuation

/**
 * The state update of [AppWidgetUpdater], in the shape of a compiled `suspend (state) -> state`
 * lambda: it gives back the state it is given, so Glance reads it anew.
 */
class GlanceStateUpdate(arity: Int, completion: Continuation<Any?>?) :
    ArityLambda(arity, completion), (SharedPreferencesHolder, Continuation<SharedPreferencesHolder>) -> Any? {
    override fun invoke(state: SharedPreferencesHolder, continuation: Continuation<SharedPreferencesHolder>): Any? = state
}
