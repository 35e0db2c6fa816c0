// Stand-in for kotlin-reflect's Variance (obfuscated D7)
package D7

enum class v0_2 { INVARIANT }
