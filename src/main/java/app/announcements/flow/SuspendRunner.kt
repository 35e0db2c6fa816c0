package app.announcements.flow

import kotlin.coroutines.CoroutineContext

object SuspendRunner : CoroutineContext.Key<CoroutineContext.Element> {
    suspend fun runAllSuspending(
        list: List<Any?>,
        runner: BlockRunner
    ) {
        val tasks = ArrayList<suspend () -> Any?>()
        // Tasks are gathered by runBlock first, then run one after another in list order.
        runner.runBlock(CollectTasksLambda(list, tasks))
        // Every task runs; the first failure is rethrown with later ones suppressed.
        var error: Throwable? = null
        for (task in tasks) {
            try {
                task()
            } catch (e: Throwable) {
                if (error == null) {
                    error = e
                } else {
                    error.addSuppressed(e)
                }
            }
        }
        if (error != null) {
            throw error
        }
    }
}
