// Stand-in for outside utilities: reflection helpers, stream copy, FqName tail (obfuscated C3)
package C3

import java.io.InputStream
import java.io.OutputStream
import kotlin.reflect.KClass

object e0_2 { fun b(t: R6.T_2) = t.a }

object c0_2 { fun d(i: InputStream, o: OutputStream, size: Int) = i.copyTo(o, size) }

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

object k0_2 {
  fun h(a: Annotation): KClass<*> = a.annotationClass
  fun k(c: KClass<*>): Class<*> = c.java
}

object N0_2 {
  fun d(v: f7.g_2.V, a: Annotation, c: Class<*>) {
    for (m in c.declaredMethods) v.a(m.name, m.invoke(a))
    v.b()
  }
}
