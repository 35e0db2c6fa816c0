// Stand-in for androidx.core's ViewCompat (obfuscated x0): hands on to the served one
package x0

import android.view.View
import androidx.core.view.ViewCompat

object L_2 { fun k(v: View): String? = ViewCompat.getTransitionName(v) }
