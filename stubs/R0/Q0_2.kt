// Stands in for the RemoteViews translation context with its view-id counter (obfuscated R0)
package R0

import java.util.concurrent.atomic.AtomicInteger

class Q0_2(@JvmField val g: AtomicInteger = AtomicInteger())
