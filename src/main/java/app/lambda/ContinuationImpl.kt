/*
 * Adds nothing to BaseContinuation; it only passes the completion up.
 */
package app.lambda

import kotlin.coroutines.Continuation

abstract class ContinuationImpl(completion: Continuation<Any?>?) : BaseContinuation(completion)
