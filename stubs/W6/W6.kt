// Stand-in for kotlin-reflect's registries by name (obfuscated W6)
package W6

// j: JVM signatures of built-in functions whose JVM method bears another name, to that name.
object Q_2 {
  @JvmField val j = "Byte B Short S Int I Long J Float F Double D".split(' ').chunked(2)
    .associate { (t, d) -> "java/lang/Number.to$t()$d" to m7.g_2.e(t.lowercase() + "Value") } +
    mapOf("java/lang/CharSequence.get(I)C" to m7.g_2.e("charAt"), "java/util/List.removeAt(I)Ljava/lang/Object;" to m7.g_2.e("remove"))
}

class G_2(@JvmField val b: Map<m7.c_2, Any?>)
