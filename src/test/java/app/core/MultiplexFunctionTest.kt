/*
 * Tests MultiplexFunction, which takes a captured value and a kind number and routes invoke to one
 * of many behaviours: self-reference printing, recomposer shutdown, lazy resource closing, future
 * completion, stream copying, reflection filters, package lookup and annotation loading. f builds
 * one with a captured value and a kind and calls it with a single argument. Sample, Color and
 * Shape are fixtures whose annotations and overloads the reflection tests read.
 */
package app.core

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.AbstractMap.SimpleEntry
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Kotlin annotations default to runtime retention, so reflection in the tests can see Tag.
 */
annotation class Tag(val v: String)

/**
 * Tags sit on a constructor parameter, a field and one of two overloads of m; the annotation test
 * expects exactly these three.
 */
class Sample(@Tag("p") x: Int) {
  @field:Tag("f") @JvmField var f = x
  @Tag("m") fun m(i: Int) = i
  fun m(s: String) = s
}

/**
 * Declares overloads named like the enum's generated values and valueOf, so filter 20 must tell
 * them apart by parameter types.
 */
enum class Color { RED; fun values(n: Int) = n; fun valueOf(n: Int) = n }

/**
 * Overloads of Object's method names with other parameter types, which filter 25 must keep.
 */
interface Shape { fun toString(indent: Int): String; fun hashCode(seed: Int): Int; fun equals(other: String): Boolean }

class MultiplexFunctionTest {
  private fun f(captured: Any?, kind: Int, arg: Any?) = MultiplexFunction(captured, kind).invoke(arg)

  @Test fun selfReferencesArePlaceholdersByIdentity() {
    val t = O.t_2()
    // Kind 0 prints the captured object itself as (this); kind 1 returns its argument unchanged.
    assertEquals("(this)", f(t, 0, t))
    assertEquals("x", f(O.D_2(), 1, "x"))
    // A list whose only element is itself; kind 16 prints that element as a placeholder instead of
    // recursing.
    val list = object : AbstractList<Any?>() { override val size = 1; override fun get(index: Int) = this }
    assertEquals("(this Collection)", f(list, 16, list))
    // A different list is printed normally.
    assertEquals("[]", f(list, 16, listOf<Any>()))
    val map = object : AbstractMap<Any?, Any?>() { override val entries = emptySet<Map.Entry<Any?, Any?>>() }
    // Kind 17 formats an entry, putting a placeholder wherever the captured map itself appears as
    // key or value.
    assertEquals("(this Map)=1", f(map, 17, SimpleEntry(map, 1)))
    // An equal but distinct map is printed.
    assertEquals("{}=(this Map)", f(map, 17, SimpleEntry(emptyMap<Any, Any>(), map)))
  }

  @Test fun recomposerShutsDown() = runBlocking {
    val cause = IllegalStateException("boom")
    // UNDISPATCHED runs the job up to its suspension at once, so it is already waiting when
    // cancelled.
    val job = launch(start = CoroutineStart.UNDISPATCHED) { awaitCancellation() }
    val running = Q.v0_2(job).apply { p = "work" }
    // With a running job, kind 3 cancels it and moves to ShuttingDown; ShutDown and the stored
    // cause appear only after the job completes.
    f(running, 3, cause)
    assertEquals(Q.p0_2.ShuttingDown, running.r.a.value)
    assertTrue(job.isCancelled && running.p == null && running.e == null)
    job.join()
    assertEquals(Q.p0_2.ShutDown, running.r.a.value)
    assertSame(cause, running.e)
    // The cause is stored as given, with nothing suppressed onto it.
    assertEquals(0, cause.suppressed.size)

    val idle = Q.v0_2(null)
    // With no job the state goes straight to ShutDown, and the stored error is a
    // CancellationException wrapping the cause.
    f(idle, 3, cause)
    assertEquals(Q.p0_2.ShutDown, idle.r.a.value)
    assertTrue(idle.e is CancellationException && idle.e!!.cause === cause)
  }

  @Test fun resourceClosedOnlyOnceCreated() {
    var closed = 0
    val holder = E0.V_2 { object : E0.u0_2 { override fun close() { closed++ } } }
    // Nothing has been created yet, so kind 6 closes nothing.
    f(holder, 6, null)
    assertEquals(0, closed)
    // Reading the lazy value runs the factory and creates the resource.
    holder.i.value
    val failure = IOException()
    // Now kind 6 closes the resource once and records the failure.
    f(holder, 6, failure)
    assertEquals(1, closed)
    assertSame(failure, (holder.g.a as E0.f0_2).a)
  }

  @Test fun futureFollowsJobCompletion() {
    val pending = S1.n_2()
    // Kind 12 throws IllegalArgumentException until the job behind pending.a has completed.
    assertTrue(runCatching { f(pending, 12, null) }.exceptionOrNull() is IllegalArgumentException)
    pending.a.complete(1)
    f(pending, 12, null)
    val cancelled = S1.n_2()
    // A CancellationException cancels the future.
    f(cancelled, 12, CancellationException())
    assertTrue(cancelled.a.isCancelled)
    val inner = IOException()
    // A RuntimeException wrapper is unwrapped while other exceptions are kept, and either way the
    // result surfaces as the cause of get's ExecutionException.
    for ((cause, expected) in listOf(RuntimeException(inner) to inner, inner to inner)) {
      val failed = S1.n_2()
      f(failed, 12, cause)
      assertSame(expected, runCatching { failed.a.get() }.exceptionOrNull()!!.cause)
    }
  }

  @Test fun streamCopyAndByteWrite() {
    val out = ByteArrayOutputStream()
    f(ByteArrayInputStream(ByteArray(20000) { it.toByte() }), 14, out)
    f(byteArrayOf(7, 8), 15, out)
    // The input stream's 20000 bytes come first and the two direct bytes after, so byte 7 sits at
    // index 20000.
    assertEquals(20002, out.size())
    assertEquals(7, out.toByteArray()[20000].toInt())
  }

  @Test fun reflectionFilters() {
    // kept lists the name and parameter simple names of each declared method the filter accepts.
    fun kept(c: Class<*>, kind: Int, captured: Any?, wrap: (java.lang.reflect.Method) -> Any) =
      c.declaredMethods.filter { f(captured, kind, wrap(it)) as Boolean }.map { m -> m.name + m.parameterTypes.map { it.simpleName } }.toSet()
    // 20: an enum's values() and valueOf(String) are dropped, overloads kept.
    val enumKept = kept(Color::class.java, 20, U6.q_2(Color::class.java)) { it }
    // getEntries survives because the filter drops only values() and valueOf(String).
    assertEquals(setOf("values[int]", "valueOf[int]", "getEntries[]"), enumKept)
    // On a non-enum such as Map, values() is kept.
    assertTrue("values[]" in kept(Map::class.java, 20, U6.q_2(Map::class.java)) { it })
    // 25: Object's methods redeclared by an interface are dropped, overloads kept.
    val all = a7.a_2 { true }
    // With a base predicate that accepts everything, only Annotation's redeclared toString,
    // hashCode and equals are dropped.
    assertEquals(setOf("annotationType[]"), kept(Annotation::class.java, 25, all) { U6.z_2(it) })
    assertEquals(setOf("toString[int]", "hashCode[int]", "equals[String]"), kept(Shape::class.java, 25, all) { U6.z_2(it) })
    // Object's own toString passes the filter.
    assertEquals(true, f(all, 25, U6.z_2(Any::class.java.getMethod("toString"))))
    // When the base predicate refuses, the method is refused whatever filter 25 would say.
    assertEquals(false, f(a7.a_2 { false }, 25, U6.z_2(Shape::class.java.methods[0])))
  }

  @Test fun nearestRegisteredPackage() {
    // Lookup tries the name and then its direct parent only: a.b.c falls back to a.b, but a.b.c.d
    // never reaches it.
    fun find(map: Map<String, Any>, name: String) = f(W6.G_2(map.mapKeys { m7.c_2(it.key) }), 22, m7.c_2(name))
    val map = mapOf("a" to 1, "a.b" to 2)
    assertEquals(2, find(map, "a.b"))
    assertEquals(2, find(map, "a.b.c"))
    assertEquals(null, find(map, "a.b.c.d"))
    // The empty name matches only an empty key.
    assertEquals(3, find(mapOf("" to 3, "a" to 1), ""))
    assertEquals(null, find(map, ""))
  }

  @Test fun memberAnnotationsBySignature() {
    // load collects what kind 99 finds for a class and keeps each annotation's v value, keyed by
    // member signature.
    fun load(c: Class<*>) = (f(f7.g_2(), 99, T6.c_2(c)) as f7.a_2).a.mapValues { (_, v) -> (v as List<*>).map { ((it as Pair<*, *>).second as Map<*, *>)["v"] } }
    // Keys are a method name with its JVM descriptor, a constructor descriptor with @ and a
    // parameter index, or a field name with # and its type.
    assertEquals(
      mapOf("m(I)I" to listOf("m"), "<init>(I)V@0" to listOf("p"), "f#I" to listOf("f")),
      load(Sample::class.java))
    // Annotations cover the declared parameters only: after the outer instance and a, b is parameter 2.
    assertEquals(mapOf("<init>(Lapp/core/JavaOuter;II)V@2" to listOf("i")), load(JavaOuter.Inner::class.java))
  }
}
