// Stand-in for kotlinx.coroutines' exception factory and Job (obfuscated O7)
package O7

import kotlinx.coroutines.CancellationException

object H_2 { fun a(m: String, c: Throwable?) = CancellationException(m, c) }

typealias i0_2 = kotlinx.coroutines.Job
