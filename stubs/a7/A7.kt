// Stand-in for kotlin-reflect's lazy Java descriptors and scopes (obfuscated a7)
package a7

class K_2(val a: C.i_2, val b: U6.E_2, val c: Int, val d: Any?)

class a_2(@JvmField val b: (Any?) -> Any?)

class i_2(@JvmField val B0: Any?, @JvmField val Z: Any?, @JvmField val A0: Any?, @JvmField val I0: Any?)

class o_2(val a: Any?, val b: i_2, val c: Any?, val d: Boolean, val e: Any?)
