/*
 * Suspends collecting the owner's state flow into UpdateCollector until that flow completes or the
 * job is cancelled.
 */
package app.announcements.flow

import kotlinx.coroutines.CoroutineScope

internal class CollectStateLambda(
    private val owner: SuspendRunnerOwner
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        owner.state.collect(UpdateCollector)
    }
}
