// Stands in for the Compose runtime's apply-notification call (obfuscated B3)
package B3

import androidx.compose.runtime.snapshots.Snapshot

object y_2 { fun q() = Snapshot.sendApplyNotifications() }
