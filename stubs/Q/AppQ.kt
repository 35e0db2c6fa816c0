// Stands in for the Compose runtime's composition-local holders, slot walk and merged observer lambdas (obfuscated Q); mutable state is Compose's own
package Q

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel

// Slot writer over groups 0..n-1 (parent index and end of each, one data slot each): v is the current parent, u its end.
class E0_2(private val parents: IntArray, private val ends: IntArray, private val data: Array<Any?>, @JvmField val b: Any?, @JvmField var v: Int) {
  @JvmField var u = ends[v]
  @JvmField var a = v
  fun F() { a = u }
  fun p(group: Int) = data[group]
  fun i() { v = parents[v]; u = ends[v] }
}

class f_2(private val r: () -> Unit) { fun g() = r() }

open class j0_2<T>

interface g0_2 { fun get(key: j0_2<Any?>): Any? }

interface W0_2<T>

class I_2<T>(@JvmField val a: MutableState<T>) : W0_2<T>

class U0_2<T>(@JvmField val a: T) : W0_2<T>

// Provided value: key a, value e (b: an explicit null), policy c, d: dynamic.
class k0_2<T>(@JvmField val a: j0_2<T>, @JvmField val e: T?, @JvmField val b: Boolean = false,
  @JvmField val c: SnapshotMutationPolicy<T>? = null, @JvmField val d: Boolean = false) {
  @Suppress("UNCHECKED_CAST") fun a(): T = e as T
}

// Kind 1: a recomposer's job completed (x the recomposer, y the close cause); kind 3: a global write signals channel y once until flag x is cleared.
class i_2(private val kind: Int, private val x: Any?, private val y: Any?) : (Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p: Any?) {
    if (kind == 3) {
      if ((x as AtomicBoolean).compareAndSet(false, true)) (y as Channel<Unit>).trySend(Unit)
      return
    }
    val r = x as v0_2
    synchronized(r.c) {
      r.e = (y as Throwable?)?.apply { (p as? Throwable)?.takeIf { it !is CancellationException }?.let(::addSuppressed) }
      r.r.l(p0_2.ShutDown)
    }
  }
}
