// Stand-in for kotlin-reflect's reflection-backed Java model (obfuscated U6)
package U6

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

class q_2(@JvmField val a: Class<*>) : d7.g_2 { fun d() = m7.c_2(a.name) }

class z_2(private val m: Method) {
  fun c(): Any = m
  fun d() = m7.g_2.e(m.name)
  fun g(): List<F_2> = m.genericParameterTypes.mapTo(ArrayList()) { F_2(s_2(it)) }
}

class F_2(@JvmField val a: Any?)

class s_2(t: Type) : d7.i_2 {
  /**
   * Any other type gives null here, where kotlin-reflect's classifier type throws
   * IllegalStateException.
   */
  @JvmField val b: Any? = when (t) {
    is Class<*> -> q_2(t)
    is ParameterizedType -> q_2(t.rawType as Class<*>)
    is TypeVariable<*> -> E_2(t)
    else -> null
  }
}

class E_2(@JvmField val a: TypeVariable<*>)

object d_2 {
  // Class id, here the class's dotted name.
  fun a(c: Class<*>) = m7.c_2(c.name.replace('$', '.'))

  // JVM descriptor of a type.
  fun b(c: Class<*>): String = when {
    c.isPrimitive -> when (c.name) { "boolean" -> "Z"; "long" -> "J"; else -> c.name.substring(0, 1).uppercase() }
    c.isArray -> c.name.replace('.', '/')
    else -> "L" + c.name.replace('.', '/') + ";"
  }
}
