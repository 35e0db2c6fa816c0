// Stand-in for kotlin-reflect's lazy Java annotations and type-parameter resolver (obfuscated Z6)
package Z6

class c_2(@JvmField val a: Any?, @JvmField val c: Boolean)

class e_2(@JvmField val a: C.i_2, @JvmField val b: D, @JvmField val c: Int, @JvmField val d: Map<U6.E_2, Int>) {
  interface D { fun getAnnotations(): Any? }
}
