/*
 * Renders one announcement inside the Glance widget. Both layouts end in AnnouncementItemContent,
 * which supplies the texts; the card layout reaches it by calling this function again, so a change
 * to the plain column also changes what every card shows.
 */
package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.unit.ColorProvider

/** Mode 0 lays out the texts in a column, any other mode wraps that column in a rounded card. */
@Composable
internal fun AnnouncementCard(mode: Int, announcement: Announcement) {
    // The card calls this function once more with mode 0, so the column sits inside it. Mode 0
    // never recurses. Padding follows background, so the 12dp gap lies inside the card colour.
    if (mode != 0) {
        // fillMaxWidth makes every card span the full width whatever its text length.
        Box(
            modifier = GlanceModifier
                .background(ColorProvider(WidgetColors.cardBackground))
                .cornerRadius(10.dp)
                .padding(12.dp)
                .fillMaxWidth()
        ) {
            AnnouncementCard(0, announcement)
        }
    } else {
        Column {
            // AnnouncementItemContent decides which texts appear; this function only adds layout
            // around them.
            AnnouncementItemContent(announcement)
        }
    }
}
