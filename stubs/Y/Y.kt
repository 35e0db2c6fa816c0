// Stands in for the Compose runtime's global write-observer registry (obfuscated Y); one observer registered with the real runtime hands writes on to the list h
package Y

import androidx.compose.runtime.snapshots.Snapshot

object p_2 {
  @JvmField val b = Any()
  @JvmField @Volatile var h: List<(Any) -> Unit> = emptyList()
  init { Snapshot.registerGlobalWriteObserver { v -> h.forEach { it(v) } } }
  fun c(f: () -> Unit) { f(); Snapshot.sendApplyNotifications() }
}

object n_2 { @JvmField val b: () -> Unit = {} }

// Handle that removes a global write observer (the one kind used).
class g_2(private val o: (Any) -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int) {
  fun a() {
    synchronized(p_2.b) { p_2.h -= o }
    p_2.c(n_2.b)
  }
}
