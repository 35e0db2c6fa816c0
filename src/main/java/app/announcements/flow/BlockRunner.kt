/*
 * One suspending method that takes a suspend block to run.
 */
package app.announcements.flow

interface BlockRunner {
    suspend fun runBlock(block: suspend () -> Unit)
}
