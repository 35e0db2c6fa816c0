/*
 * Two fixed ARGB colours, both fully opaque; primary is pure white.
 */
package palette

import androidx.compose.ui.graphics.Color

/** Text colours of the widget, readable on its dark background and cards. */
object TextColors {
    val primary = Color(0xFFFFFFFF)
    val secondary = Color(0xFFB8C7D9)
}
