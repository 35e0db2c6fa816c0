/*
 * Renders one row of the widget's lazy list: it picks the announcement by index, wraps it in a
 * tappable box that starts the main activity and draws it as a card.
 */
package widget

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.lazy.LazyItemScope
import androidx.glance.layout.Box
import androidx.glance.layout.padding
import com.webflow.my_team.MainActivity

@Composable
internal fun LazyItemScope.AnnouncementListItem(
    announcements: List<Announcement>,
    context: Context,
    index: Int
) {
    // Throws if index is outside announcements.
    val announcement = announcements[index]
    // An explicit intent to the app's main activity, built anew for each row on each render.
    val intent = Intent(context, MainActivity::class.java)
    // Same target and action as the whole widget, so tapping an item or the background opens the
    // app the same way. The 10dp bottom padding spaces items apart.
    intent.data = null
    intent.action = "es.antonborri.home_widget.action.LAUNCH"
    Box(
        modifier = GlanceModifier.padding(0.dp, 0.dp, 0.dp, 10.dp).clickable(actionStartActivity(intent))
    ) {
        // Mode 1 makes AnnouncementCard draw the rounded card around the content.
        AnnouncementCard(1, announcement)
    }
}
