// Stand-in for the Kotlin stdlib's abstract collections and map helpers (obfuscated p6)
package p6

typealias a_2 = kotlin.collections.AbstractCollection<*>

typealias h_2 = kotlin.collections.AbstractMap<*, *>

object E_2 { fun J(m: Map<*, *>): Map<*, *> = m.toMap() }
