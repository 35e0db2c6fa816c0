/*
 * Singleton function reference to ValueParameter.declaresDefaultValue that exposes its name, owner
 * and JVM signature for reflection and forwards calls to ParameterRef.
 */
package app.reference

import descriptors.ValueParameter
import impl.ParameterRef
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class DeclaresDefaultValueReference(arity: Int) : FunctionReference(arity), (ValueParameter) -> Any? {

    override val name: String
        get() = "declaresDefaultValue"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ValueParameter::class.java)
    }

    /**
     * JVM descriptor: no parameters and a boolean (Z) result.
     */
    override fun getSignature(): String {
        return "declaresDefaultValue()Z"
    }

    /**
     * Any ValueParameter that is not a ParameterRef fails the cast with ClassCastException.
     */
    override fun invoke(p0: ValueParameter): Boolean {
        return (p0 as ParameterRef).declaresDefaultValue()
    }

    companion object {
        @JvmField
        val INSTANCE = DeclaresDefaultValueReference(1)
    }
}
