// Stand-in for kotlin-reflect's Java annotation mapper (obfuscated X6)
package X6

object c_2 { fun b(c: Any?, a: d7.a_2, fresh: Boolean): Any = A(c, a, fresh) }

data class A(val c: Any?, val a: d7.a_2, val fresh: Boolean)
