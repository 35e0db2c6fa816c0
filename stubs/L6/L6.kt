// Stand-in for kotlin-reflect's element type holder (obfuscated L6)
package L6

class k_2(@JvmField val a: Any?) { fun u() = a }
