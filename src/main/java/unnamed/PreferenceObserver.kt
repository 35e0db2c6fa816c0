/*
 * Collects the flow into a SharedPreferencesHolder wrapping the held preferences and suspends
 * until the flow completes.
 */
package unnamed

import flow.Flow

class PreferenceObserver(private val preferencesHolder: PreferencesHolder) {

    suspend fun observe(preferenceFlows: Flow<Any?>) {
        preferenceFlows.collect(SharedPreferencesHolder(preferencesHolder.preferences))
    }
}
