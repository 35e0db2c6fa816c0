// Stand-in for kotlin-reflect's descriptor implementations (obfuscated R6)
package R6

// A function; a is its JVM signature, e.g. java/util/List.removeAt(I)Ljava/lang/Object;
open class T_2(@JvmField val a: Any?)

open class c0_2(private val t: Any?) : O6.i0_2 { fun getType() = t }

class b0_2(@JvmField val f: Int, t: Any?) : c0_2(t)
