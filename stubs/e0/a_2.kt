// Stands in for the Kotlin runtime's string and null-check intrinsics (obfuscated e0)
package e0

object a_2 {
  fun c(s: String, i: Int) = s + i
  fun t(o: Any?) { if (o == null) throw NullPointerException() }
}
