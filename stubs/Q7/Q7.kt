// Stand-in for kotlinx.coroutines' Mutex (obfuscated Q7): hands on to the served Mutex
package Q7

import kotlinx.coroutines.sync.Mutex

interface p_2 { fun g(owner: Any?) }

class q_2(private val m: Mutex = Mutex()) : p_2, Mutex by m {
  override fun g(owner: Any?) = m.unlock(owner)
}
