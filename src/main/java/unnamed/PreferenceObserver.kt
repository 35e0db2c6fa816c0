package unnamed

import android.content.SharedPreferences
import flow.Flow

class PreferenceObserver(private val preferencesHolder: PreferencesHolder) {

    suspend fun observe(preferenceFlows: Flow<Any?>) {
        // Throws if the held preferences are not SharedPreferences.
        val preferencesCollector = PreferencesCollector(preferencesHolder.preferences as SharedPreferences)
        // Suspends until the flow finishes collecting.
        preferenceFlows.collect(preferencesCollector)
    }
}
