// Stand-in for kotlin-reflect's Java-to-Kotlin class map (obfuscated N6): j maps each mutable collection interface to its read-only one
package N6

object d_2 {
  @JvmField val j = "Iterator Iterable Collection List Set ListIterator Map Map.Entry".split(' ')
    .associate { m7.c_2("kotlin.collections.Mutable" + it.replace(".", ".Mutable")) to m7.c_2("kotlin.collections.$it") }
}
