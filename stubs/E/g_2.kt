// Stands in for the Kotlin runtime's null-safe equality intrinsic (obfuscated E)
package E

object g_2 { fun h(a: Any?, b: Any?) = a == b }
