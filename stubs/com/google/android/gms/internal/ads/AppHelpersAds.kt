// Stands in for the ad SDK's clearable offline stores (Ry; Sy and Ty are the same kind) and its one-character splitter (Ev over the matcher qz)
package com.google.android.gms.internal.ads

import android.content.Context

// Each store is a preferences file; d(b) clears the one of its two files that b selects.
class Ry private constructor(private val c: Context?, private val n: String) {
  fun d(b: Boolean) = clear(n + b)
  fun h() = clear(n)
  fun b() = clear(n)
  private fun clear(f: String) { c?.getSharedPreferences(f, Context.MODE_PRIVATE)?.edit()?.clear()?.apply() }
  companion object {
    @JvmStatic fun f(c: Context?) = Ry(c, "ads_offline_")
    @JvmStatic fun g(c: Context?) = Ry(c, "ads_schemes")
    @JvmStatic fun a(c: Context?) = Ry(c, "ads_timestamps")
  }
}
typealias Sy = Ry
typealias Ty = Ry

class qz(private val c: Char) {
  fun w(s: String): List<String> = s.split(c)
  companion object { @JvmStatic fun p(m: qz) = m }
}
typealias Ev = qz
