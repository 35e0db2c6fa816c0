// Stands in for the Compose runtime's persistent composition-local map and its builder (obfuscated X)
package X

class f_2(@JvmField val a: Map<Any?, Any?>) : Q.g0_2 {
  override fun get(key: Q.j0_2<Any?>) = a[key]
  companion object { @JvmField val d = f_2(emptyMap()) }
}

class e_2(map: f_2) {
  private val m = LinkedHashMap(map.a)
  fun put(key: Any?, value: Any?) = m.put(key, value)
  fun c() = f_2(m.toMap())
}
