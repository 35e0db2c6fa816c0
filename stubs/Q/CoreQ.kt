// Stand-in for the Compose runtime's recomposer state, default frame clock and value sink (obfuscated Q)
package Q

import android.view.Choreographer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking

object G_2 {
  @JvmField val b: Choreographer = runBlocking(Dispatchers.Main.immediate) { Choreographer.getInstance() }
}

enum class p0_2 { ShutDown, ShuttingDown, Inactive }

// Recomposer: c is the state lock, d the runner job, r the state, p the work continuation, e the close cause.
class v0_2(@JvmField var d: Job?) {
  @JvmField val c = Any()
  @JvmField val r = S()
  @JvmField var p: Any? = null
  @JvmField var e: Throwable? = null

  class S {
    @JvmField val a = MutableStateFlow(p0_2.Inactive)
    fun l(s: p0_2) { a.value = s }
  }
}

interface y_2 { fun c(v: Any?) }

class D_2 : y_2 {
  @JvmField var a: Any? = null
  override fun c(v: Any?) { a = v }
}
