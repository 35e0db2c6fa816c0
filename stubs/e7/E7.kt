// Stand-in for kotlin-reflect's signature enhancement builder (obfuscated e7)
package e7

class c_2

object i_2 { @JvmField val b = c_2() }

class o_2 {
  @JvmField val a = ArrayList<Pair<String, List<c_2>>>()
  fun b(type: String, q: Array<c_2>) { a.add(type to q.toList()) }
}
