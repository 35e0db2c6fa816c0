// Stands in for the preferences DataStore delegate and its default migrations (obfuscated H0); androidx.datastore's delegate does the work
package H0

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope

class a_2(f: (Context) -> List<DataMigration<Preferences>>) : (Context) -> List<DataMigration<Preferences>> by f {
  companion object { @JvmField val a = a_2 { emptyList() } }
}

class b_2(name: String, corruptionHandler: F0.a_2?, produceMigrations: a_2, scope: CoroutineScope) :
  ReadOnlyProperty<Context, DataStore<Preferences>> by preferencesDataStore(name, corruptionHandler, produceMigrations, scope)
