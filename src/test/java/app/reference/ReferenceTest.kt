/*
 * Checks a callable reference to ValueParameter.declaresDefaultValue (its name, JVM signature and
 * owner) and calls it as a function, along with ItLambda.
 */
package app.reference

import descriptors.ValueHolder
import descriptors.ValueParameter
import impl.ParameterRef
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ReferenceTest {
    @Test
    fun referenceDescribesAndCallsDeclaresDefaultValue() {
        val ref = DeclaresDefaultValueReference.INSTANCE
        assertEquals("declaresDefaultValue", ref.name)
        assertEquals("declaresDefaultValue()Z", ref.signature)
        assertEquals(ValueParameter::class, ref.owner)
        val f: (ValueParameter) -> Any? = ref
        assertEquals(true, f(ParameterRef { true }))
        // A ValueParameter that is not a ParameterRef makes the call throw ClassCastException.
        assertThrows(ClassCastException::class.java) { f(object : ValueParameter {}) }
        // ItLambda returns the value the holder gives.
        assertEquals("v", ItLambda.INSTANCE(ValueHolder { "v" }))
    }
}
