// Stands in for the java.lang.reflect types that a Kotlin-to-Java type mapping builds (obfuscated F6)
package F6

import app.util.javaType
import app.util.typeName
import java.lang.reflect.AnnotatedType
import java.lang.reflect.GenericArrayType
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import kotlin.reflect.KTypeParameter

class B_2(private val raw: Class<*>, private val owner: Type?, arguments: List<Type>) : ParameterizedType {
  private val args = arguments.toTypedArray()
  override fun getRawType() = raw
  override fun getOwnerType() = owner
  override fun getActualTypeArguments(): Array<Type> = args.clone()
  override fun equals(other: Any?) = other is ParameterizedType && raw == other.rawType &&
    owner == other.ownerType && args.contentEquals(other.actualTypeArguments)
  override fun hashCode() = args.contentHashCode() xor owner.hashCode() xor raw.hashCode()
  override fun toString() = (if (owner == null) raw.typeName() else owner.typeName() + "$" + raw.simpleName) +
    if (args.isEmpty()) "" else args.joinToString(", ", "<", ">") { it.typeName() }
}

class C_2(private val p: KTypeParameter) : TypeVariable<GenericDeclaration> {
  override fun getName() = p.name
  override fun getBounds() = p.upperBounds.map { it.javaType(true) }.toTypedArray()
  override fun getGenericDeclaration(): GenericDeclaration = throw UnsupportedOperationException("getGenericDeclaration")
  override fun getAnnotatedBounds() = emptyArray<AnnotatedType>()
  override fun <T : Annotation> getAnnotation(c: Class<T>): T? = null
  override fun getAnnotations() = emptyArray<Annotation>()
  override fun getDeclaredAnnotations() = emptyArray<Annotation>()
  override fun equals(other: Any?) = other is C_2 && p == other.p
  override fun hashCode() = p.hashCode()
  override fun toString() = p.name
}

class G_2(private val upper: Type?, private val lower: Type?) : WildcardType {
  override fun getUpperBounds() = arrayOf(upper ?: Any::class.java)
  override fun getLowerBounds() = if (lower == null) emptyArray() else arrayOf(lower)
  override fun equals(other: Any?) = other is WildcardType &&
    upperBounds.contentEquals(other.upperBounds) && lowerBounds.contentEquals(other.lowerBounds)
  override fun hashCode() = upperBounds.contentHashCode() xor lowerBounds.contentHashCode()
  override fun toString() = when {
    lower != null -> "? super " + lower.typeName()
    upper != null && upper != Any::class.java -> "? extends " + upper.typeName()
    else -> "?"
  }
  companion object { @JvmField val c: Type = G_2(null, null) }
}

class a_2(private val c: Type) : GenericArrayType {
  override fun getGenericComponentType() = c
  override fun equals(other: Any?) = other is GenericArrayType && c == other.genericComponentType
  override fun hashCode() = c.hashCode()
  override fun toString() = c.typeName() + "[]"
}
