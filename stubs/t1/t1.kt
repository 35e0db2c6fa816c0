// Stands in for a database and its query (obfuscated t1); Android's SQLiteDatabase runs it
package t1

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.CancellationSignal

class A_2(@JvmField val a: String, @JvmField val b: Array<String>? = null)

class y_2(@JvmField val a: SQLiteDatabase) {
  fun l(q: A_2, s: CancellationSignal?): Cursor = a.rawQuery(q.a, q.b, s)
}
