// Stand-in for kotlin-reflect's binary class annotation loading (obfuscated f7)
package f7

interface E_2

// Loads an annotation into a list unless it is one of the special ones.
class g_2 {
  fun r(id: m7.c_2, src: T6.a_2, out: MutableList<Any?>): V? = if (id.b() in SPECIAL) null else V(id, out)

  // Collects the arguments; on b() the annotation (class id to arguments) joins the list.
  class V(private val id: m7.c_2, private val out: MutableList<Any?>) {
    private val args = LinkedHashMap<String, Any?>()
    fun a(name: String, value: Any?) { args[name] = value }
    fun b() { out.add(id to args) }
  }

  private companion object {
    val SPECIAL = setOf("kotlin.Metadata", "java.lang.annotation.Target", "java.lang.annotation.Retention", "java.lang.annotation.Documented")
  }
}

// Member visitor: records annotations in b by member signature.
class e_2(@JvmField val a: g_2, @JvmField val b: HashMap<Any?, Any?>, c: HashMap<Any?, Any?>) {
  fun a(name: m7.g_2, desc: String) = M(this, name.b() + desc)

  class M(@JvmField val c: e_2, private val sig: String) {
    @JvmField val b = ArrayList<Any?>()

    @Suppress("UNCHECKED_CAST")
    fun c(index: Int, id: m7.c_2, src: T6.a_2): g_2.V? =
      c.a.r(id, src, c.b.getOrPut("$sig@$index") { ArrayList<Any?>() } as MutableList<Any?>)

    fun a() { if (b.isNotEmpty()) c.b[sig] = b }
  }
}

class a_2(@JvmField val a: Map<*, *>, @JvmField val b: Map<*, *>, @JvmField val c: Map<*, *>)
