// Stands in for DataStore's corruption handler type (obfuscated F0)
package F0

typealias a_2 = androidx.datastore.core.handlers.ReplaceFileCorruptionHandler<androidx.datastore.preferences.core.Preferences>
