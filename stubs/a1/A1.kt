// Stand-in for an outside class whose Y and A0 are guarded by the lock X (obfuscated a1)
package a1

class j_2(@JvmField val b: Any?) {
  @JvmField val X = Any()
  @JvmField var Y: Any? = null
  @JvmField var A0: Any? = null
}
