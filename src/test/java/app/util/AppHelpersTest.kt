/*
 * Robolectric tests for assorted helpers: Java type names and KType-to-Java conversion, snapshot
 * apply notifications, RemoteViews stub inflation, a walk over parallel arrays, a preferences
 * DataStore delegate, copying large query results out of a cursor window, composition-local
 * resolution, building a Bundle from preference paths, and clearing storage. The top-level
 * declarations are fixtures: a store bound to Context, a generic inner class and a type with an
 * unresolved parameter.
 */
package app.util

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.Resources
import android.database.MatrixCursor
import android.database.sqlite.SQLiteCursor
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RemoteViews
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.glance.appwidget.R as GR
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import client.ClientFlags
import com.google.android.gms.internal.ads.H8
import java.lang.reflect.Proxy
import kotlin.reflect.KType
import kotlin.reflect.javaType as stdJavaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * Fixture for the delegate test: a preferences store named helpers, bound to Context.
 */
private val Context.store by preferencesDataStore("helpers")
/**
 * A generic inner class, whose Java type must keep its outer's type argument.
 */
class Outer<A> { inner class Inner<B> }
/**
 * typeOf without a reified T keeps T as a type variable.
 */
fun <T> listOfT() = typeOf<List<T>>()

@OptIn(ExperimentalStdlibApi::class)
@RunWith(RobolectricTestRunner::class)
class AppHelpersTest {
  private val ctx: Context = RuntimeEnvironment.getApplication()

  @Test fun typeNameAndEquality() {
    // Nested arrays print component first, with one [] per level.
    assertEquals("int[][]", Array<IntArray>::class.java.typeName())
    // Two nulls count as equal, and a value against null does not.
    assertTrue(null.equalsNullable(null) && !"a".equalsNullable(null))
  }

  @Test fun javaTypesAsTheStdlibMapsThem() {
    // The helper must give exactly what the standard library's javaType gives for the same KType.
    fun check(t: KType) = assertEquals(t.stdJavaType, t.javaType(false))
    check(typeOf<Map<String, List<Int>>>())
    // Covers a contravariant projection and a star projection.
    check(typeOf<MutableMap.MutableEntry<in String, *>>())
    check(typeOf<Outer<String>.Inner<out Number>>())
    check(typeOf<Array<List<String>>>())
    check(typeOf<Array<IntArray>>())
    // A type variable prints by its name.
    assertEquals("java.util.List<T>", listOfT<Any>().javaType(false).toString())
    // Passing true maps Int to its boxed class instead of primitive int.
    assertEquals(Integer::class.java, typeOf<Int>().javaType(true))
  }

  @Test fun globalWritesSendApplyNotifications() = runBlocking {
    val state = mutableStateOf(0)
    val applied = mutableListOf<Any>()
    // The observer collects every object changed by an applied snapshot.
    val handle = Snapshot.registerApplyObserver { changed, _ -> applied.addAll(changed) }
    val job = launch { suspending() }
    // yield lets the launched coroutine start before the global write.
    yield()
    state.value = 1
    // Two yields give the apply step a chance to run before the check.
    yield(); yield()
    assertTrue(state in applied)
    job.cancel(); job.join(); handle.dispose()
    // Cancelling the job must leave the set read here empty.
    assertTrue(Y.p_2.h.isEmpty())
  }

  @Test fun viewStubInflation() {
    val views = RemoteViews(ctx.packageName, GR.layout.glance_check_box_backport_center_horizontal_bottom)
    val creator = R0.Q0_2()
    // Inflating a stub returns the id given to the inflated view: a fresh 1 when none is passed,
    // or the requested 7.
    assertEquals(1, views.setViewStubInflated(creator, GR.id.checkBoxText, GR.layout.glance_check_box_image, null))
    assertEquals(7, views.setViewStubInflated(creator, GR.id.checkBoxIcon, Resources.ID_NULL, 7))
    // View.NO_ID as the stub id is rejected.
    assertThrows(IllegalArgumentException::class.java) { views.setViewStubInflated(creator, View.NO_ID, 0, null) }
    val root = views.apply(ctx, FrameLayout(ctx))
    // After apply, both inflated views exist as ImageViews under their ids.
    assertTrue(root.findViewById<View>(1) is ImageView && root.findViewById<View>(7) is ImageView)
    // Called on a tree with a blank EditorInfo and a null third argument, it must complete without
    // throwing.
    ensureHintParentVisible(root, EditorInfo(), null)
  }

  @Test fun forEachValueWalksUp() {
    var hits = 0
    val f = Q.f_2 { hits++ }
    fun writer(at: Int) = Q.E0_2(intArrayOf(0, 0, 1), intArrayOf(10, 6, 5), arrayOf("k", "k", "x"), "k", at)
    // Starting at 2 with 7 gives one hit; starting at 2 with 3, or at 0 with 0, gives none.
    writer(2).forEachValue(f, 7)
    assertEquals(1, hits)
    writer(2).forEachValue(f, 3)
    writer(0).forEachValue(f, 0)
    assertEquals(1, hits)
  }

  @Test fun preferencesDataStoreDelegate() = runBlocking {
    val key = intPreferencesKey("n")
    // edit writes through the store, and first() on data reads the stored value back.
    ctx.store.edit { it[key] = 3 }
    assertEquals(3, ctx.store.data.first()[key])
  }

  @Test fun copiesOnlyAShortWindowUnderWal() {
    val y = FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(ctx)
      .callback(object : SupportSQLiteOpenHelper.Callback(1) {
        // One table with a single blob column.
        override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("create table t(v blob)")
        override fun onUpgrade(db: SupportSQLiteDatabase, from: Int, to: Int) {}
      }).build()).writableDatabase
    // Three rows of 800 kB overflow the 2 MB cursor window; two fit.
    repeat(3) { y.execSQL("insert into t values(?)", arrayOf(ByteArray(800_000))) }
    val all = SimpleSQLiteQuery("select v from t")
    // With true and rows overflowing the window, the result is an in-memory MatrixCursor holding
    // all three full rows.
    val copy = queryWithCopiedWindow(y, all, true)
    assertTrue(copy is MatrixCursor && copy.count == 3 && copy.moveToLast() && copy.getBlob(0).size == 800_000)
    // With false the plain SQLiteCursor comes back.
    assertTrue(queryWithCopiedWindow(y, all, false) is SQLiteCursor)
    // When the rows fit in the window, no copy is made even with true.
    assertTrue(queryWithCopiedWindow(y, SimpleSQLiteQuery("select v from t limit 2"), true) is SQLiteCursor)
  }

  @Test fun compositionLocalsReuseHolders() {
    val (st, dy) = Q.j0_2<Any?>() to Q.j0_2<Any?>()
    // st is passed plain and dy with d = true.
    fun resolve(v: Int, ambient: Q.g0_2) = resolveCompositionLocals(arrayOf(Q.k0_2(st, v), Q.k0_2(dy, v, d = true)), ambient)
    val first = resolve(1, X.f_2.d)
    val same = resolve(1, first)
    val changed = resolve(2, same)
    // The same value reuses every holder; a new value replaces st's holder but keeps dy's, whose
    // state is updated to 2.
    assertTrue(first.a[st] === same.a[st] && first.a[st] !== changed.a[st] && first.a[dy] === changed.a[dy])
    assertEquals(2, (changed.a[dy] as Q.I_2<*>).a.value)
  }

  @Test fun bundleFromPreferencePaths() {
    // Empty or malformed JSON returns the shared Bundle.EMPTY.
    assertSame(Bundle.EMPTY, bundleFromJson(ctx, ""))
    assertSame(Bundle.EMPTY, bundleFromJson(ctx, "{bad"))
    PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("s", "x").putFloat("f", 1.5f).commit()
    ctx.getSharedPreferences("p", 0).edit().putBoolean("b", true).putLong("l", 5L).commit()
    // A key with no / reads the default preferences, and one with a single / names the file and
    // then the key. Type 1 accepts a stored float or long but not a string, while deeper paths and
    // unknown types are left out, so only s, f, b and l remain.
    val b = bundleFromJson(ctx, """[7,{"bk":"s","sk":"s","type":0},{"bk":"f","sk":"f","type":1},
      {"bk":"b","sk":"p/b","type":2},{"bk":"l","sk":"p/l","type":1},{"bk":"n","sk":"s","type":1},
      {"bk":"x","sk":"p/b/c","type":2},{"bk":"u","sk":"s","type":7}]""")
    assertEquals(setOf("s", "f", "b", "l"), b.keySet())
    assertEquals("x", b.getString("s")); assertEquals(1.5f, b.getFloat("f")); assertEquals(5L, b.getLong("l"))
  }

  @Test fun clearStorageDeletesAndReports() {
    val db = ctx.getDatabasePath("OfflineUpload.db")
    ctx.openOrCreateDatabase(db.name, 0, null).close()
    val query = ctx.getSharedPreferences("query_info_shared_prefs", 0)
    query.edit().putInt("a", 1).commit()
    // On the normal path the preferences are emptied and the database file is kept.
    clearStorageOnIdleMode(ctx)
    assertTrue(db.exists() && query.all.isEmpty())
    val cl = javaClass.classLoader
    // The editor proxy returns itself for every call except commit, which reports failure.
    val editor = Proxy.newProxyInstance(cl, arrayOf(SharedPreferences.Editor::class.java)) { p, m, _ -> if (m.name == "commit") false else p }
    // Only the query preferences are swapped for the proxy; every other name goes to the real
    // context.
    val failing = object : ContextWrapper(ctx) {
      override fun getSharedPreferences(name: String?, mode: Int) = if (name != "query_info_shared_prefs") super.getSharedPreferences(name, mode)
        else Proxy.newProxyInstance(cl, arrayOf(SharedPreferences::class.java)) { _, _, _ -> editor } as SharedPreferences
    }
    val flags = ClientFlags.instance.flags.values
    flags[H8.P5] = true
    // With H8.P5 set and the commit failing, the database is deleted and the failure is logged;
    // finally removes the flag even if the call throws.
    try { clearStorageOnIdleMode(failing) } finally { flags.remove(H8.P5) }
    assertFalse(db.exists())
    assertTrue(ShadowLog.getLogsForTag("AdServices").any { it.msg == "clearStorageOnIdlessMode_scar" })
  }
}
