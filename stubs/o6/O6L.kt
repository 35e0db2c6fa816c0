// Stand-in for the Kotlin stdlib's Lazy and its synchronized implementation (obfuscated o6)
package o6

object n_2 { @JvmField val a = Any() }

interface e_2 { fun getValue(): Any? }

class o_2(private var f: (() -> Any?)?) : e_2 {
  @Volatile @JvmField var b: Any? = n_2.a
  override fun getValue(): Any? = synchronized(this) {
    if (b === n_2.a) { b = f!!(); f = null }
    b
  }
}
