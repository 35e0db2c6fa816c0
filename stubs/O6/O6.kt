// Stand-in for kotlin-reflect's descriptor interfaces (obfuscated O6)
package O6

interface b_2 { fun r0(): List<*> }

interface d_2 : b_2 {
  fun i(): c_2
  fun l_4(): Any?
}

enum class c_2 { DECLARATION }

open class g_2(@JvmField val a: m7.c_2)

interface i0_2

// Module descriptor: k() gives its built-ins, whose g makes an array type of an element type.
class D_2 {
  fun k() = B

  object B { fun g(t: Any?, v: D7.v0_2): Any = A(t, v) }

  data class A(val t: Any?, val v: D7.v0_2)
}
