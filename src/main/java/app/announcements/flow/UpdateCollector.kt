/*
 * A stateless collector that discards every value it is given, so emit returns at once.
 */
package app.announcements.flow

import kotlinx.coroutines.flow.FlowCollector

// Takes the state updates; collecting them is what keeps the state flow active.
object UpdateCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}
