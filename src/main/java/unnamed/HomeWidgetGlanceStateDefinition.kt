/*
 * Backs Glance widget state with a private SharedPreferences file instead of a stored DataStore.
 * getDataStore wraps the prefs in one holder; the data flow emits that holder through
 * PreferenceObserver, and updateData hands the same holder to the transform and returns what it
 * yields without storing it. getLocation points at the XML file the prefs are kept in.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.glance.state.GlanceStateDefinition
import java.io.File
import kotlinx.coroutines.flow.flow

/** The widget's state: the SharedPreferences the app writes its announcements to. */
class SharedPreferencesHolder(val prefs: SharedPreferences) {
    val preferences: SharedPreferences get() = prefs
}

typealias PreferencesHolder = SharedPreferencesHolder
typealias WidgetStateDefinition = HomeWidgetGlanceStateDefinition

/** Glance state over the app's widget SharedPreferences file; every file key reads the same file. */
class HomeWidgetGlanceStateDefinition : GlanceStateDefinition<SharedPreferencesHolder> {
    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<SharedPreferencesHolder> {
        // fileKey is never read, so every widget instance gets a holder over the same MODE_PRIVATE
        // file.
        val holder = SharedPreferencesHolder(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE))
        return object : DataStore<SharedPreferencesHolder> {
            // The flow is cold: each collector starts its own PreferenceObserver, and the cast
            // throws ClassCastException if the observer passes anything but a
            // SharedPreferencesHolder.
            override val data = flow { PreferenceObserver(holder).observe { emit(it as SharedPreferencesHolder) } }

            // Nothing is written here; the holder keeps pointing at the live prefs, and the
            // transform's result just goes back to the caller.
            override suspend fun updateData(
                transform: suspend (t: SharedPreferencesHolder) -> SharedPreferencesHolder
            ) = transform(holder)
        }
    }

    /**
     * The file name must match the one passed to getSharedPreferences, or Glance would look at a
     * file the prefs never write.
     */
    override fun getLocation(context: Context, fileKey: String) =
        File(context.applicationInfo.dataDir, "shared_prefs/$PREFERENCES.xml")

    companion object {
        const val PREFERENCES = "HomeWidgetPreferences"
    }
}
