/*
 * Exposes two untyped flows, one of data and one of state.
 */
package app.announcements.flow

import kotlinx.coroutines.flow.Flow

interface SuspendRunnerOwner {
    val data: Flow<Any?>
    val state: Flow<Any?>
}
