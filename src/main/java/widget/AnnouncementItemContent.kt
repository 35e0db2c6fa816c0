/*
 * Draws one announcement inside a Glance column as three stacked texts: title, subtitle and date.
 * The subtitle and date are 10 sp, and only the date uses the secondary colour.
 */
package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.layout.ColumnScope
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import java.time.format.DateTimeFormatter
import palette.TextColors

@Composable
internal fun ColumnScope.AnnouncementItemContent(announcement: Announcement) {
    Text(
        text = announcement.title,
        style = TextStyle(color = ColorProvider(TextColors.primary))
    )
    Text(
        text = announcement.subtitle,
        style = TextStyle(color = ColorProvider(TextColors.primary), fontSize = 10.sp)
    )
    // The pattern gives a two-digit day, the full month name in the JVM default locale and a
    // four-digit year, separated by spaces.
    Text(
        text = announcement.date.format(DateTimeFormatter.ofPattern("dd MMMM yyyy")),
        style = TextStyle(color = ColorProvider(TextColors.secondary), fontSize = 10.sp)
    )
}
