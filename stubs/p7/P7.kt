// Stand-in for kotlin-reflect's descriptor utilities (obfuscated p7)
package p7

object e_2 { fun g(d: O6.g_2) = d.a }
