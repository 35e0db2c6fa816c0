/*
 * Collects unrelated top-level helpers that keep no state of their own. The reflection part maps
 * Kotlin types to Java types: KType.javaType picks the class, Class.createParameterizedType splits
 * type arguments between an inner class and its enclosing classes, and the
 * KTypeProjection.javaType getter converts each argument by calling back into KType.javaType, so
 * nested generics resolve recursively. The Android helpers inflate RemoteViews stubs, copy large
 * query results into an in-memory cursor, build a Bundle from stored preferences described by
 * JSON, and wipe local storage. The Compose helpers pump snapshot apply notifications from a
 * channel and build composition-local holders.
 */
package app.util

import F6.B_2
import F6.C_2
import F6.G_2
import F6.a_2

import Q.E0_2
import Q.I_2
import Q.U0_2
import Q.W0_2
import Q.g0_2
import Q.j0_2

import R0.Q0_2

import android.content.Context
import android.content.res.Resources
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.RemoteViews

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery

import client.ClientFlags

import com.google.android.gms.internal.ads.Ev
import com.google.android.gms.internal.ads.H8
import com.google.android.gms.internal.ads.Ry
import com.google.android.gms.internal.ads.Sy
import com.google.android.gms.internal.ads.Ty
import com.google.android.gms.internal.ads.qz

import java.io.IOException
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import services.AdServices

/**
 * Non-class types fall back to toString; for arrays the component chain is walked, so int[][]
 * gives the sequence int[][], int[], int, a count of 3, two brace pairs and "int[][]".
 */
fun Type.typeName(): String {
  if (this !is Class<*>) return this.toString()
  return if (!isArray) {
    name
  } else {
    val componentTypes = generateSequence(this, Class<*>::getComponentType)
    // Number of []s in the type.
    val arrayBraces = componentTypes.count() - 1
    val elementType: Class<*> = componentTypes.last()
    "${elementType.name}${"[]".repeat(arrayBraces)}"
  }
}

/**
 * 將 Kotlin 類型映射到 Java `Type`。
 *
 * 支援參數化類型（包括巢狀的和內部類）。
 *
 * @throws UnsupportedOperationException 當分類器既不是類也不是類型參數時。
 *
 * @param forceBoxed 為 true 時使用基類型的裝箱類。
 */
fun KType.javaType(forceBoxed: Boolean): Type {
  // Classifier and arguments are copied to locals because both are getters on the receiver.
  val classifier = classifier
  if (classifier is KTypeParameter) {
    return C_2(classifier)
  }
  if (classifier !is KClass<*>) {
    throw UnsupportedOperationException("Unsupported type classifier: $this")
  }
  // Boxed class when forceBoxed is set.
  val baseClass: Class<*> =
    if (forceBoxed) classifier.javaObjectType else classifier.java

  val arguments = arguments
  // A type without arguments, such as String or IntArray, is returned as the bare class.
  if (arguments.isEmpty()) return baseClass

  if (baseClass.isArray) {
    // Arrays with a primitive component carry no generic information, so the class is returned
    // unchanged.
    if (baseClass.componentType.isPrimitive) {
      return baseClass
    } else {
      val elementType = arguments.singleOrNull()
        ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $this")
      // Star and contravariant projections keep the array class; otherwise an element type
      // that is not a plain class yields a generic array type.
      return when (elementType.variance) {
        null, KVariance.IN -> baseClass
        KVariance.INVARIANT, KVariance.OUT -> {
          // The element type is resolved unboxed; a plain class keeps the array class, while a
          // parameterized element such as List<String> is passed to a_2.
          val javaElementType = elementType.type!!.javaType(false)
          if (javaElementType is Class<*>) baseClass else a_2(javaElementType)
        }
      }
    }
  }

  // The full argument list, inner class first, is handed on so the enclosing classes can take
  // their share.
  return baseClass.createParameterizedType(arguments)
}

fun Class<*>.createParameterizedType(
  allArguments: List<KTypeProjection>
): B_2 {
  val declaringType = declaringClass
  // Top-level classes get no owner type and all arguments.
  if (declaringType == null) return B_2(this,
    null,
    allArguments.map { it.javaType })

  // A static nested class takes no type parameters from its enclosing class, so its owner is
  // passed only as the raw class.
  return if (Modifier.isStatic(modifiers)) {
    B_2(this, declaringType, allArguments.map { it.javaType })
  } else {
    // Arguments of the inner class come first, followed by those of the outer class.
    val ownParameters = typeParameters.size

    // Example: Outer<A>.Inner<B> has arguments [B, A]; Inner declares one parameter, so it keeps
    // [B] and the owner recursion gets [A].
    B_2(
      this,
      declaringType.createParameterizedType(allArguments.subList(
        ownParameters,
        allArguments.size)),
      allArguments.subList(0, ownParameters).map { it.javaType })
  }
}

/** Maps a Kotlin [KTypeProjection] to a Java [Type]. */
val KTypeProjection.javaType: Type
  get() {
    val variance = variance
    val type = type
    // A null variance marks a star projection; in and out put the boxed bound in the second or
    // first slot of G_2, and invariant returns the type itself.
    return when {
      variance == null -> {
        // Star projection.
        G_2.c
      }
      variance == KVariance.IN -> {
        // Contravariant projection.
        G_2(null, type!!.javaType(true))
      }
      variance == KVariance.OUT -> {
        // Covariant projection.
        G_2(type!!.javaType(true), null)
      }
      else -> {
        // Invariant projection.
        type!!.javaType(true)
      }
    }
  }

fun appWidgetKey(appWidgetId: Int): String {
  // Example: id 7 gives "appWidget-7".
  return "appWidget-" + appWidgetId
}

fun Any?.equalsNullable(other: Any?): Boolean {
  // Kotlin == is null-aware: two nulls are equal and a null receiver never calls equals.
  return this == other
}

suspend fun suspending() {
  // Capacity 1 keeps at most one pending signal buffered in the channel.
  val channel = Channel<Unit>(1)
  val flag = AtomicBoolean(false)
  // Observer that signals the channel on global snapshot writes.
  val signalHandler = Q.i_2(3, flag, channel)
  synchronized(Y.p_2.b) {
    Y.p_2.h = Y.p_2.h + signalHandler
  }
  Y.p_2.c(Y.n_2.b)
  val registrationHandle = Y.g_2(signalHandler, 1)
  try {
    channel.consumeEach {
      // The flag is cleared before notifications are sent, so a write during sending can signal
      // again.
      flag.set(false)
      Snapshot.sendApplyNotifications()
    }
  } finally {
    // Runs in finally, so it also happens when the loop ends through cancellation or a closed
    // channel.
    registrationHandle.a()
  }
}

fun RemoteViews.setViewStubInflated(
  creator: Q0_2,
  viewStubId: Int,
  resId: Int,
  idOverride: Int?,
): Int {
  require(viewStubId != View.NO_ID) { "viewStubId must not be View.NO_ID" }
  // Without an override, the next value of the creator's counter is used, so each call gets a new
  // id.
  val finalInflatedId = idOverride ?: creator.g.incrementAndGet()
  // An override of View.NO_ID leaves the stub's inflated id unset, and NO_ID is then returned.
  if (finalInflatedId != View.NO_ID) {
    setInt(viewStubId, "setInflatedId", finalInflatedId)
  }
  // Resources.ID_NULL means the layout already set on the stub is kept.
  if (resId != Resources.ID_NULL) {
    setInt(viewStubId, "setLayoutResource", resId)
  }

  // Making a ViewStub visible is what inflates it.
  setViewVisibility(viewStubId, View.VISIBLE)

  return finalInflatedId
}

fun ensureHintParentVisible(
  view: View,
  editorInfo: EditorInfo,
  ic: InputConnection?,
) {

  if (ic != null && editorInfo.hintText == null) {
    var parent = view.parent
    while (parent is View) {
      parent = parent.parent
    }
  }
}

fun E0_2.forEachValue(
  f: Q.f_2,
  fromPosition: Int,
) {
  while (true) {
    // fromPosition is fixed, so the loop can only end through changes the calls below make to v
    // and u; it stops once fromPosition lies strictly between them or equals v when v is 0.
    val isIllegalPos = fromPosition <= v || fromPosition >= u
    val isRootCollection = (v == 0 && fromPosition == v)

    if (!isIllegalPos || isRootCollection) break

    F()
    if (b == p(v)) f.g()
    i()
  }
}

fun preferencesDataStore(
  name: String,
  corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null,
  produceMigrations: (Context) -> List<DataMigration<Preferences>> = { listOf() },
  scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
): ReadOnlyProperty<Context, DataStore<Preferences>> {
  // The default scope uses the IO dispatcher with a SupervisorJob, so one failed child does not
  // cancel the others.
  return androidx.datastore.preferences.preferencesDataStore(name,
    corruptionHandler,
    produceMigrations,
    scope)
}

fun queryWithCopiedWindow(db: SupportSQLiteDatabase, query: SupportSQLiteQuery, isWalEnabled: Boolean): Cursor {
  val cursor = db.query(query, null)
  if (isWalEnabled && cursor is AbstractWindowedCursor) {
    val numRows = cursor.count
    // Without a window, the row count is used as is, so no copy is made.
    val windowRows = if (cursor.hasWindow()) cursor.window.numRows else numRows
    // Example: 5000 rows with 2000 in the window triggers the copy; the original cursor is closed
    // by use afterwards.
    if (windowRows < numRows) {
      return cursor.use {
        val matrixCursor = MatrixCursor(it.columnNames, it.count)
        // Copies every row so the returned cursor holds the whole result.
        while (it.moveToNext()) {
          val row = arrayOfNulls<Any?>(it.columnCount)
          for (i in 0 until it.columnCount) {
            // Each cell keeps its SQLite storage type, and blobs are copied as byte arrays.
            row[i] = when (it.getType(i)) {
              Cursor.FIELD_TYPE_NULL -> null
              Cursor.FIELD_TYPE_INTEGER -> it.getLong(i)
              Cursor.FIELD_TYPE_FLOAT -> it.getDouble(i)
              Cursor.FIELD_TYPE_STRING -> it.getString(i)
              Cursor.FIELD_TYPE_BLOB -> it.getBlob(i)
              else -> throw IllegalStateException()
            }
          }
          matrixCursor.addRow(row)
        }
        matrixCursor
      }
    }
  }
  return cursor
}

@Suppress("UNCHECKED_CAST")
fun resolveCompositionLocals(
  values: Array<out Q.k0_2<*>>,
  ambient: g0_2,
): X.f_2 {
  val builder = X.e_2(X.f_2.d)
  values.forEach { providedValue ->
    val currentProvidedValue = providedValue as Q.k0_2<Any?>
    val key = currentProvidedValue.a as j0_2<Any?>
    val existing = ambient.get(key) as W0_2<Any?>?
    val isDynamic = currentProvidedValue.d
    // An I_2 holder is reused only for dynamic values and gets the new value written into its
    // state; a U0_2 holder only for static values that compare equal.
    val reused: W0_2<Any?>? = when {
      existing is I_2<*> -> if (isDynamic) {
        (existing as I_2<Any?>).a.value = currentProvidedValue.a()
        existing
      } else {
        null
      }

      // 值未變時復用靜態持有者
      existing is U0_2<*>
        && (currentProvidedValue.b || currentProvidedValue.e != null)
        && !isDynamic
        && currentProvidedValue.a() == existing.a -> existing

      else -> null
    }
    // A new dynamic holder starts from e with policy c or structural equality, while a new static
    // holder stores a().
    val resultValue = reused ?: if (isDynamic) {
      I_2(mutableStateOf(currentProvidedValue.e, currentProvidedValue.c ?: structuralEqualityPolicy()))
    } else {
      U0_2(currentProvidedValue.a())
    }
    builder.put(key, resultValue)
  }
  return builder.c()
}

fun bundleFromJson(context: Context, jsonList: String?): Bundle {
  // Empty or null input, and JSON that fails to parse (logged), both return Bundle.EMPTY.
  val jsonArray: JSONArray? = if (!TextUtils.isEmpty(jsonList)) {
    try {
      JSONArray(jsonList)
    } catch (e: JSONException) {
      J2.i_2.c("JSON parsing error", e)
      null
    }
  } else null


  if (jsonArray == null) return Bundle.EMPTY

  return Bundle().apply {

    for (i in 0 until jsonArray.length()) {
      // Non-object entries are skipped; a missing bk or sk reads as an empty string and is skipped
      // at the check below.
      val entry: JSONObject = jsonArray.optJSONObject(i) ?: continue
      val key = entry.optString("bk")
      val preferencePath = entry.optString("sk")
      // Stored type 0, 1 or 2 becomes 1, 2 or 3; any other value, including a missing one read as
      // -1, becomes 0 and the entry is skipped.
      val type = when (entry.optInt("type", -1)) {
        0 -> 1 //String, STRING
        1 -> 2 //Number, INT
        2 -> 3 // Boolean, BOOLEAN
        else -> 0
      }

      if (TextUtils.isEmpty(key) || TextUtils.isEmpty(preferencePath) || type == 0) continue

      val pathParts = Ev.p(qz('/')).w(preferencePath)
      // One part names a key in the default preferences; two parts name a preferences file and a
      // key; any other count yields no value.
      val value: Any? = if(pathParts.size > 2 || pathParts.isEmpty()) {
        null
      } else {
        val preferences = if (pathParts.size == 1) PreferenceManager.getDefaultSharedPreferences(context)
        else context.getSharedPreferences(pathParts[0], Context.MODE_PRIVATE)

        preferences.all[pathParts[if (pathParts.size == 1) 0 else 1]]
      }

      if (value == null) continue

      when(type) {
        1 -> if (value is String) putString(key, value)
        // Numeric entries accept Int, Long or Float; a stored value of another kind is silently
        // left out of the Bundle.
        2 -> when (value) {
          is Int -> putInt(key, value)
          is Long -> putLong(key, value)
          is Float -> putFloat(key, value)
        }
        3 -> if(value is Boolean) putBoolean(key, value)
      }


    }
  }
}

/**
 * 作为空闲模式的一部分，清除存储。
 */
public fun clearStorageOnIdleMode(context: Context?) {
  // The database is deleted only when the flag is on and a context is given.
  if(ClientFlags.instance.flags.a(H8.P5) as Boolean && context != null) {
    context.deleteDatabase("OfflineUpload.db")
  }

  try {
    val sy = Ry.f(context)
    val schemeCollection = Sy.g(context)
    val ty = Ty.a(context)

    // Both calls on sy run under the Ry class lock, in two separate blocks, false first and then
    // true.
    synchronized(Ry::class.java) {
      sy.d(false)
    }
    synchronized(Ry::class.java) {
      sy.d(true)
    }
    schemeCollection.h()
    ty.b()
  } catch (e: IOException) {
    AdServices.instance.exceptionReporter.reportException("clearStorageOnIdlessMode", e)
  }

  try {
    val status = context!!.getSharedPreferences("query_info_shared_prefs", Context.MODE_PRIVATE)
      .edit().clear().commit()
    // A false commit result is turned into an IOException so it is reported under its own tag.
    if (!status) throw IOException("Failed to remove query_info_shared_prefs")
  } catch (e: IOException) {
    AdServices.instance.exceptionReporter.reportException("clearStorageOnIdlessMode_scar", e)
  }
}
