/*
 * Exercises the announcement widget under Robolectric as a home-screen host would. bind()
 * registers AnnouncementWidgetReceiver as an installed provider, binds an id to it and stores a
 * JSON array under "announcements" in HomeWidgetPreferences. One test sends a real update
 * broadcast and polls the shadow manager for rendered views. The others compose the Glance widget
 * directly through composed(), call AppWidgetUpdater, or read through WidgetStateDefinition.
 * texts() flattens any rendered tree into its strings in child order, and every content assertion
 * compares that list.
 */
package com.webflow.my_team

import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.compose
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import com.webflow.my_team.glance.AnnouncementWidgetReceiver
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppWidgetUpdater
import unnamed.WidgetStateDefinition

/** Hosts the widget as a phone's AppWidget host does; the README's start runs [showsStoredAnnouncements]. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    private val context = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(context)
    private val receiver = ComponentName(context, AnnouncementWidgetReceiver::class.java)
    private val prefs = context.getSharedPreferences("HomeWidgetPreferences", 0)

    private fun bind(id: Int, announcements: String?) {
        // The provider is registered before the id is bound to it, so that getAppWidgetInfo can
        // later resolve the id.
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().apply { provider = receiver })
        shadowOf(manager).bindAppWidgetId(id, receiver)
        // Putting a null string removes the key, which is how the no-key case is set up. commit
        // writes synchronously, so the value is stored before the widget reads it.
        prefs.edit().putString("announcements", announcements).commit()
    }

    /**
     * AdapterView is checked before ViewGroup because an AdapterView is also a ViewGroup, yet its
     * rows come from its adapter rather than its children. A missing adapter counts as zero rows.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is AdapterView<*> -> (0 until (view.adapter?.count ?: 0)).flatMap { texts(view.adapter.getView(it, null, view)) }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Composes without any broadcast and inflates the resulting RemoteViews in an
     * AppWidgetHostView, turning them into real views that texts() can walk. Exceptions from
     * building the content reach the caller.
     */
    private fun composed(id: Int): View = runBlocking {
        val widget = AnnouncementWidgetReceiver().widget
        val views = widget.compose(context, GlanceAppWidgetManager(context).getGlanceIdBy(id))
        AppWidgetHostView(context).apply { setAppWidget(id, manager.getAppWidgetInfo(id)); updateAppWidget(views) }
    }

    @Test
    fun showsStoredAnnouncements() {
        // Runs androidx-startup's provider so that WorkManager is initialized, which the
        // cancelAllWork call below needs.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.webflow.my_team.androidx-startup")
        // One show_from carries an offset and a bracketed zone id, and the other is UTC. The
        // expected strings show both parsed and rendered as day, month name and year.
        bind(7, """[{"title":"Team lunch","subtitle":"Friday at noon","show_from":"2026-03-05T09:00:00+01:00[Europe/Paris]"},
            {"title":"New office","subtitle":"We move in May","show_from":"2026-04-20T00:00:00Z"}]""")
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))
        var shown = emptyList<String>()
        // Polls for up to 30 seconds of wall time, advancing the main looper by 100 ms per pass,
        // until seven strings appear. That is the title bar plus a title, subtitle and date for
        // each of the two announcements.
        val end = System.currentTimeMillis() + 30_000
        while (shown.size < 7 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shown = shadowOf(manager).getViewFor(7)?.let(::texts).orEmpty()
        }
        val root = shadowOf(manager).getViewFor(7)
        // Walks the tree level by level. ifEmpty returns null when a level has no children, which
        // ends the sequence, and first throws if no view has a click listener.
        val clickable = generateSequence(listOf(root)) { level -> level.filterIsInstance<ViewGroup>()
            .flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }.flatten().first { it.hasOnClickListeners() }
        WorkManager.getInstance(context).cancelAllWork()
        println(shown.joinToString("\n"))
        assertEquals(listOf("Announcements", "Team lunch", "Friday at noon", "05 March 2026",
            "New office", "We move in May", "20 April 2026"), shown)
        clickable.performClick()
        // The shadow records the intent that the click started, which must target MainActivity
        // with the launch action.
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals("es.antonborri.home_widget.action.LAUNCH", opened.action)
    }

    @Test
    fun noKeyShowsTitleBarOnlyAndBadJsonThrows() {
        bind(8, null)
        // With the key removed, only the title bar remains. The malformed "[{" then makes
        // JSONException escape from composing.
        assertEquals(listOf("Announcements"), texts(composed(8)))
        prefs.edit().putString("announcements", "[{").commit()
        assertThrows(JSONException::class.java) { composed(8) }
    }

    @Test
    fun updaterRejectsUnknownAndFakeIds() {
        val updater = { id: Int -> runBlocking { AppWidgetUpdater(intArrayOf(id), context, AnnouncementWidgetReceiver()).update() } }
        // 404 was never bound, so it fails the AppWidget id check. -5 is bound through the shadow
        // yet is expected to fail the Glance id check instead.
        assertEquals("Invalid AppWidget ID.", assertThrows(IllegalArgumentException::class.java) { updater(404) }.message)
        bind(-5, "[]")
        assertEquals("Invalid Glance ID", assertThrows(IllegalArgumentException::class.java) { updater(-5) }.message)
    }

    @Test
    fun stateDefinitionReadsTheWidgetPreferences() = runBlocking {
        bind(9, "[]")
        // The store name embeds the widget id, and its data is expected to come from the same
        // SharedPreferences that bind() writes.
        val store = WidgetStateDefinition().getDataStore(context, "appWidget-9")
        assertEquals("[]", store.data.first().prefs.getString("announcements", null))
        // An identity update is expected to return the very SharedPreferences object that bind()
        // wrote to.
        assertEquals(prefs, store.updateData { it }.preferences)
    }
}
