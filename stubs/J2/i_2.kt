// Stands in for an error logger (obfuscated J2)
package J2

import android.util.Log

object i_2 { fun c(m: String, t: Throwable) { Log.e("J2", m, t) } }
