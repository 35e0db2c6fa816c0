package app.announcements.flow

import kotlinx.coroutines.Job

/**
 * Two suspending actions sharing one class: kind 0 cancels the given job,
 * kind 1 reads from the [DataReader] it receives.
 */
internal class JobCancelLambda private constructor(
    private val kind: Int,
    private val value: Any?
) : suspend (Any?, Any?) -> Any? {

    /**
     * Kind 0 cancels the job it was given; the completion cause passed in p2 is ignored, so the
     * job is cancelled however the flow ended.
     */
    constructor(job: Job) : this(0, job)

    constructor() : this(1, null)

    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                (value as Job).cancel(null)
                Unit
            }
            else -> (p1 as DataReader).read()
        }
    }
}
