/*
 * Suspend lambda base whose subclasses all report arity 2 and cannot override arity or toString.
 */
package app.lambda

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class FixedArityLambda(completion: Continuation<Any?>?) :
    BaseContinuation(completion), FunctionBase<Any?> {

    final override val arity: Int = 2

    /**
     * Signature text is rendered only when no completion is bound.
     */
    final override fun toString(): String {
        return if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
    }
}
