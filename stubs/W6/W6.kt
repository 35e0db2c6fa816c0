// Stand-in for kotlin-reflect's registries by name (obfuscated W6)
package W6

object Q_2 { @JvmField val j = HashMap<Any?, Any?>() }

class G_2(@JvmField val b: Map<m7.c_2, Any?>)
