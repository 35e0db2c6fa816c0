/*
 * Glance home-screen widget that reads a JSON array of announcements from its shared-preferences
 * state and shows them as a scrolling list under a title bar. provideGlance passes the current
 * state to renderWidget. On every composition, renderWidget parses the stored string, turns each
 * entry's show_from timestamp into a local date and renders each entry through
 * AnnouncementListItem. A tap anywhere on the widget starts MainActivity with a fixed action
 * string.
 */
package widget

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.components.Scaffold
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.unit.ColorProvider
import com.webflow.my_team.MainActivity
import java.time.ZonedDateTime
import org.json.JSONArray
import unnamed.SharedPreferencesHolder
import unnamed.WidgetStateDefinition

class AnnouncementWidget : GlanceAppWidget() {
    /**
     * provideGlance reads the state supplied by this definition as a SharedPreferencesHolder.
     */
    override val stateDefinition: GlanceStateDefinition<*> = WidgetStateDefinition()

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            renderWidget(context, currentState<SharedPreferencesHolder>())
        }
    }

    @Composable
    fun renderWidget(
        context: Context,
        stateHolder: SharedPreferencesHolder?,
        announcements: MutableList<Announcement>? = null
    ) {
        // A null holder, null preferences or an absent key leaves json null, so only the passed-in
        // list is shown, which may be empty.
        val json = stateHolder?.prefs?.getString("announcements", null)
        // A supplied list is added to directly rather than copied.
        val list = announcements ?: ArrayList()
        // Stored announcements are appended to the given list.
        if (json != null) {
            // A malformed string, or an entry without title, subtitle or show_from, makes org.json
            // throw. A show_from that ZonedDateTime cannot parse throws a DateTimeParseException.
            val jsonArray = JSONArray(json)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                list.add(
                    Announcement(
                        title = jsonObject.getString("title"),
                        subtitle = jsonObject.getString("subtitle"),
                        date = ZonedDateTime.parse(jsonObject.getString("show_from")).toLocalDate()
                    )
                )
            }
        }
        val intent = Intent(context, MainActivity::class.java)
        intent.data = null
        intent.action = "es.antonborri.home_widget.action.LAUNCH"
        // Putting the clickable modifier on the scaffold makes the whole widget a single tap
        // target.
        Scaffold(
            modifier = GlanceModifier.clickable(actionStartActivity(intent)),
            titleBar = { WidgetTitleBar() },
            backgroundColor = ColorProvider(WidgetColors.background),
            content = {
                LazyColumn {
                    // Rows are built by index, so AnnouncementListItem receives the whole list and
                    // picks out its own entry.
                    items(list.size) { index ->
                        AnnouncementListItem(list, context, index)
                    }
                }
            }
        )
    }
}
