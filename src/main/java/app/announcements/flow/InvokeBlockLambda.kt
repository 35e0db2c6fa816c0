/*
 * Wraps a suspending block and returns whatever that block returns.
 */
package app.announcements.flow

internal class InvokeBlockLambda(
    private val block: suspend () -> Any?
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return block()
    }
}
