// Stand-in for DataStore's store (obfuscated E0): its cache g and its lazily opened connection i
package E0

class f0_2(@JvmField val a: Throwable)

interface u0_2 { fun close() }

class V_2(connect: () -> u0_2) {
  @JvmField val g = Cache()
  @JvmField val i = lazy(connect)

  // A final state is kept once set.
  class Cache {
    @Volatile @JvmField var a: Any? = null
    fun q(s: Any?): Boolean = synchronized(this) { if (a is f0_2) false else { a = s; true } }
  }
}
