/*
 * Forwards each value of the owner's data flow into the producer channel, while a lazily started
 * job collects the owner's state alongside it. The job starts when data collection begins and is
 * cancelled when collection ends, whether normally or by failure.
 */
package app.announcements.flow

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class CollectAnnouncementsLambda(
    private val owner: SuspendRunnerOwner
) : suspend (ProducerScope<Any?>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        // The state collector only runs while the data flow is being collected.
        val job = scope.launch(start = CoroutineStart.LAZY, block = CollectStateLambda(owner))
        // Each value is handed over with send, which suspends while the channel buffer is full, so
        // a slow consumer also slows collection here.
        owner.data
            .onStart { job.start() }
            .onCompletion(JobCancelLambda(job) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
            .collect { scope.send(it) }
    }
}
