// Stand-in for kotlin-reflect's registry of classes by name (obfuscated N6)
package N6

object d_2 { @JvmField val j = HashMap<Any?, Any?>() }
