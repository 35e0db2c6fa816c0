// Stand-in for outside utilities: reflection helpers and FqName tail (obfuscated C3)
package C3

object e0_2 { fun b(t: R6.T_2) = t.a }

object j0_2 {
  // The name relative to prefix p: root when equal, unchanged when outside p or p is the root.
  fun s(f: m7.c_2, p: m7.c_2): m7.c_2 = when {
    f == p -> m7.c_2("")
    p.d() || !f.b().startsWith(p.b() + ".") -> f
    else -> m7.c_2(f.b().substring(p.b().length + 1))
  }
}

object m0_2 {
  // A context whose default qualifiers come lazily from the outer ones and the added annotations.
  fun d(c: C.i_2, annotations: Any?) = C.i_2(c.a, c.b, lazy { c.c.value to annotations })
}

object N0_2 {
  fun d(v: f7.g_2.V, a: Annotation, c: Class<*>) {
    for (m in c.declaredMethods) v.a(m.name, m.invoke(a))
    v.b()
  }
}
