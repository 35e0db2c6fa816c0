/*
 * Abstract continuation whose context and result both come from the completion it was built with.
 */
package app.lambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Root of the project's continuations: keeps the caller's completion and hands results on to it.
abstract class BaseContinuation(val completion: Continuation<Any?>?) : Continuation<Any?> {
    /**
     * completion is nullable, but both members force it with !!, so an instance built with null
     * throws NullPointerException when resumed or asked for its context.
     */
    override val context: CoroutineContext get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) = completion!!.resumeWith(result)

    override fun toString(): String = "Continuation at ${javaClass.name}"
}
