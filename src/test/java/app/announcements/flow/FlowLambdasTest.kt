/*
 * Tests helpers used with coroutine flows: a channelFlow producer that reads data while a state
 * collector runs and then cancels it, lambdas that read from a reader or invoke a block, and a
 * runner that runs every task and rethrows the first failure.
 */
package app.announcements.flow

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class FlowLambdasTest {
    @Test
    fun dataReachesProducerWhileStateCollectorLives() = runBlocking {
        // stateRuns shows that data was read after the state collector started; stateCancelled
        // shows that the collector was stopped.
        var stateRuns = false
        var stateCancelled = false
        val owner = object : SuspendRunnerOwner {
            // yield lets the state flow start first, so the emitted value is true.
            override val data = flow { yield(); emit(stateRuns) }
            override val state = flow {
                stateRuns = true
                // awaitCancellation keeps the state collector alive until the producer cancels it,
                // and finally records the cancellation.
                try { emit(0); awaitCancellation() } finally { stateCancelled = true }
            }
        }
        // Without the cancel on completion the producer never ends.
        assertEquals(listOf(true), withTimeout(5000) { channelFlow(CollectAnnouncementsLambda(owner)).toList() })
        // Set only if the producer cancelled the state collector before the flow finished.
        assertTrue(stateCancelled)
    }

    @Test
    fun readsFromReaderAndReturnsBlockResult() = runBlocking {
        val reader = object : DataReader { override suspend fun read() = "x" }
        // JobCancelLambda returns what the reader reads; InvokeBlockLambda returns the block's
        // result.
        assertEquals("x", JobCancelLambda()(reader, null))
        assertEquals(7, InvokeBlockLambda { 7 }())
    }

    @Test
    fun runsAllTasksInOrderAndRethrowsFirstFailure() = runBlocking {
        val log = ArrayList<Int>()
        val a = IllegalStateException("a")
        val b = IllegalArgumentException("b")
        // Tasks 2 and 3 throw, and task 4 still runs after both.
        val list = listOf<suspend () -> Any?>({ log.add(1) }, { log.add(2); throw a }, { log.add(3); throw b }, { log.add(4) })
        val runner = object : BlockRunner { override suspend fun runBlock(block: suspend () -> Unit) = block() }
        // e stays null if nothing is thrown, so the assertSame below fails plainly.
        val e = try { SuspendRunner.runAllSuspending(list, runner); null } catch (e: Throwable) { e }
        assertSame(a, e)
        // Later failures are attached to the first one as suppressed, and every task still runs in
        // order.
        assertEquals(listOf(b), a.suppressed.toList())
        assertEquals(listOf(1, 2, 3, 4), log)
    }
}
