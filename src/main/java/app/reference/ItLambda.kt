/*
 * Shared one-argument lambda that returns the value read from a ValueHolder through getValue.
 */
package app.reference

import descriptors.ValueHolder
import kotlin.jvm.internal.Lambda

class ItLambda(arity: Int) : Lambda<Any?>(arity), (ValueHolder<*>) -> Any? {

    override fun invoke(it: ValueHolder<*>): Any? {
        return it.getValue()
    }

    companion object {
        @JvmField
        val INSTANCE = ItLambda(1)
    }
}
