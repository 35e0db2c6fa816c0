/*
 * Plain data for one announcement and the fixed ARGB colours the widget draws with.
 */
package widget

import androidx.compose.ui.graphics.Color
import java.time.LocalDate

data class Announcement(val title: String, val subtitle: String, val date: LocalDate)

object WidgetColors {
    val background = Color(0xFF16263A)
    val icon = Color(0xFFFFC857)
    val cardBackground = Color(0xFF2B4566)
}
