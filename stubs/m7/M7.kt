// Stand-in for kotlin-reflect's FqName and Name (obfuscated m7)
package m7

data class c_2(private val s: String) {
  fun b() = s
  fun d() = s.isEmpty()
  fun e(): c_2 { check(!d()) { "root" }; return c_2(s.substringBeforeLast('.', "")) }
  override fun toString() = s
}

/**
 * Two g_2 with the same text are not equal in this stub, unlike kotlin-reflect's Name, which
 * compares its text.
 */
class g_2 private constructor(private val s: String) {
  fun b() = s
  companion object { @JvmStatic fun e(s: String) = g_2(s) }
}

object i_2 { @JvmField val e = g_2.e("<init>") }
