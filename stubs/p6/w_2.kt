// Stands in for the Kotlin stdlib's collection helpers: plus, contains, singleOrNull (obfuscated p6)
package p6

object w_2 {
  fun <T> d0(e: T, l: Collection<T>): List<T> = l + e
  fun I(i: Iterable<*>, e: Any?) = e in i
  fun h0(l: List<*>) = l.singleOrNull()
}
