// Stand-in for kotlin-reflect's lazy Java resolver context (obfuscated C)
package C

class i_2(@JvmField val a: com.google.android.gms.internal.ads.V4_2, @JvmField val b: Any?, @JvmField val c: Lazy<*>)
