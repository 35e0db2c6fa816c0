/*
 * Exercises the ad-signal steps under Robolectric: each test fills fields of collaborators by
 * hand, runs SignalStep or a sibling class, and checks what was sent, stored or returned. The
 * trailing number passed to SignalStep picks which behaviour a test reaches. Shared state is the
 * ClientFlags map, which tests write to switch features and reset clears after each test, and
 * sent, which collects every message a web() stub receives. cause turns a future's failure into
 * its exception so tests can assert on its type.
 */
package ads.signal

import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import client.AdSizeInfo
import client.ClientFlags
import com.google.android.gms.ads.nonagon.signalgeneration.zzau
import com.google.android.gms.internal.ads.*
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeoutException
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timeout.TimeoutPolicy
import util.ViewConfig

@RunWith(RobolectricTestRunner::class)
class SignalTest {
  private val ctx = RuntimeEnvironment.getApplication()
  /**
   * The live flag map; writes here change the code under test and must be undone in reset.
   */
  private val flags = ClientFlags.instance.flags.values
  private val sent = mutableListOf<JSONObject>()
  /**
   * Q records each call with its method name under key m, then throws when fail is set, so a send
   * can fail after it is recorded.
   */
  private fun web(fail: Boolean = false) = object : dg(WebView(ctx)) {
    override fun Q(m: String, o: JSONObject) { sent += o.put("m", m); if (fail) error("x") }
  }
  /**
   * Gives null when get succeeds and the ExecutionException's cause when it fails; any value that
   * is not a Re makes the cast throw.
   */
  private fun cause(f: Any?) = try { (f as Re).get(); null } catch (e: ExecutionException) { e.cause }

  /**
   * Clearing the flags keeps one test's settings from leaking into the next.
   */
  @After fun reset() = flags.clear()

  @Test fun jsCalls() {
    val service = zzau(ctx).apply { Y = kd(View(ctx), mapOf()) }
    val node = dn(web())
    val nodes = arrayOfNulls<dn>(1)
    val click = "google.afma.nativeAds.getPublisherCustomRenderedClickSignals"
    // Both keys run through kind 0 with the same node; only the click-signal key gets a
    // click_signal argument, as the asserts below check.
    for (key in listOf(click, "other")) SignalStep(service, nodes, key, 0).zza(node)
    // The node passed in ends up in nodes[0], so the array works as an out-parameter.
    assertSame(node, nodes[0])
    assertEquals(listOf(click, "other"), sent.map { it["m"] })
    assertTrue(sent[0].getJSONObject("args").has("click_signal"))
    assertFalse(sent[1].getJSONObject("args").has("click_signal"))
    // kind 2: registered before sending; a send failure fails the future
    val failing = dn(node.w)
    // The third recorded message belongs to this call; its id is used to find the entry registered
    // for the returned future.
    val r = SignalStep(failing, "m", JSONObject()).zza(web(true))
    assertSame(r, failing.h[sent[2].getString("id")]!!.a)
    assertEquals("x", cause(r)!!.message)
  }

  @Test fun timedWait() {
    var calls = 0
    // A short limit under this flag makes the pending-future case below time out quickly.
    flags[v9.a] = 50L
    // Each step gets a fresh single-thread scheduler and a callback that only increments calls, so
    // calls counts how often it ran.
    val step = { f: Any -> SignalStep(TimeoutPolicy(Executors.newSingleThreadScheduledExecutor()), iC { calls++ }, f, 1) }
    // A future that is already done passes its value through, and the callback stays silent.
    assertEquals("v", step(jw.F0("v")).zza(null).get())
    assertEquals(0, calls)
    // A future that never completes fails with TimeoutException, and only then does the callback
    // run, once.
    assertTrue(cause(step(Re()).zza(object : Oi {})) is TimeoutException)
    assertEquals(1, calls)
  }

  @Test fun bannerRender() {
    // Ne runs each task on the calling thread, so get() below returns without waiting.
    val aq = Aq().apply { a = bh(); b = ctx; c = Aq.C { _, _, _ -> web() }; e = Ne { it.run() }; f = tz { ViewConfig() }; g = Ln() }
    // One fixed 320x50 size and one fluid size; the assertions below expect a fluid result with
    // width -3.
    val tv = tv().apply { u = listOf(AdSizeInfo(320, 50, false), AdSizeInfo(0, 0, true)); s = xv().apply { a = "https://a.test/" } }
    val zv = zv().apply { b = zv.R() }
    val ad = SignalStep(aq, zv, tv, 3).zza(null).get() as ah
    // With the flag off nothing is added to aq.g.c; setting H8.d2 makes the same render add three
    // entries.
    assertTrue(aq.g.c.isEmpty)
    assertTrue(ad.d.d.fluid && ad.d.d.width == -3)
    // The rendered view is the first child of the returned frame.
    assertSame(ad.d.b.a, (ad.d.a as FrameLayout).getChildAt(0))
    flags[H8.d2] = true
    SignalStep(aq, zv, tv, 3).zza(null).get()
    assertEquals(3, aq.g.c.size())
    val v = View(ctx)
    // Kind 4 puts the given view as the first child of a new FrameLayout.
    assertSame(v, (SignalStep(vq(ctx), v, tv, 4).zza(null).get() as FrameLayout).getChildAt(0))
  }

  @Test fun fanOut() {
    // The executor runs tasks inline, so the fan-out completes synchronously.
    val uq = Uq { it.run() }
    val zv = zv().apply { a = qk().apply { b = Dv().apply { k = 1 } } }
    val items = JSONArray("[{\"n\":1},{\"n\":2},{\"n\":3}]")
    val run = { a: JSONArray -> SignalStep(uq, zv, tv(), 9).zza(a).get() as List<*> }
    // An empty array fails with Eo rather than giving an empty list.
    assertTrue(cause(SignalStep(uq, zv, tv(), 9).zza(JSONArray())) is Eo)
    // With k = 1 the result holds futures, and the first one yields the first item.
    assertEquals(1, ((run(items)[0] as Re).get() as JSONObject).getInt("n"))
    (zv.a.b as Dv).k = 2
    // Setting k to 2 cuts three items down to two results; with H8.e2 off no nsl value is written.
    assertEquals(2, run(items).size); assertEquals(2, uq.d.a); assertNull(uq.f.c.getString("nsl"))
    (zv.a.b as Dv).k = 5; flags[H8.e2] = true
    // With k = 5 and H8.e2 on, three items give five results: nsl records the real count 3, and
    // the last result fails with Eo.
    val five = run(items)
    assertEquals("3", uq.f.c.getString("nsl")); assertEquals(3, uq.d.a)
    assertEquals(5, five.size); assertTrue(cause(five[4]) is Eo); assertNotNull((five[2] as Re).get())
  }

  @Test fun callbacksAndCache() {
    // Capacity 2: storing a third id evicts the oldest entry, as the trace below shows.
    val store = SignalStore(2)
    val cb = { id: String, mode: Int -> SignalCallbackFactory(kK(Ln()), kK(store), kK(id), kK(mode)).zzb() as SignalCallback }
    // Neither this call nor the next adds an entry, as the empty check shows.
    cb("a", 2).a(SignalResult("s", null))
    cb("a", 0).a(SignalResult("s", "{}"))
    assertTrue(store.entries.isEmpty())
    cb("a", 0).a(SignalResult("sa", null))
    // The request_id from the JSON, b, becomes the key instead of the given id x.
    cb("x", 0).a(SignalResult("s", "{\"request_id\":\"b\"}"))
    // An empty JSON string still stores under the given id c, which pushes out a.
    cb("c", 1).a(SignalResult("sc", ""))
    assertEquals(listOf("b", "c"), store.entries.keys.toList())
    // The evicted id and its signal are kept as a pair.
    assertEquals(listOf(Pair("a", "sa")), store.evictedEntries)
    assertEquals("sc", JSONObject(store.signals).getString("c"))
  }

  @Test fun nasUris() {
    // Only URIs with host a.test and path /ad count as a match.
    val s = zzau(ctx).apply { P0 = listOf("a.test"); Q0 = listOf("/ad") }
    val uris = listOf("https://x.test/ad", "https://a.test/ad", "https://a.test/p").map(Uri::parse)
    // Only the URI matching both host and path gains nas=n; the other two get no nas parameter.
    assertEquals(listOf(null, "n", null), (NasUriMapper(s, uris).apply("n") as List<*>).map { (it as Uri).getQueryParameter("nas") })
    // An empty value gives back the URIs unchanged.
    assertEquals(uris, NasUriMapper(s, uris).apply(""))
  }

  @Test fun webViewAndBanner() {
    val wv = WebView(ctx)
    val original = WebViewClient()
    wv.webViewClient = original
    // The flag is a format string, and the provider's value fills its %s.
    flags[H8.r9] = "s(%s)"
    var n = 0
    // Each provider call yields the next counter value, so the script text shows how often it was
    // asked.
    val client = JsSignalWebViewClient(wv, SignalProvider { "${++n}" }, Ne { it.run() })
    WebViewClientSetter(client, 1).run()
    WebViewClientSetter(client, 0).run()
    // The setters install the new client and keep the previous one; the provider was already
    // called once here, since the page events below see 2 and 3.
    assertSame(client, wv.webViewClient); assertSame(original, client.originalClient)
    client.onPageStarted(wv, "u", null)
    assertEquals("s(2)", shadowOf(wv).lastEvaluatedJavascript)
    client.onPageFinished(wv, "u")
    assertEquals("s(3)", shadowOf(wv).lastEvaluatedJavascript)
    // BannerSignalSource's future yields a Bundle whose format is BANNER.
    assertEquals("BANNER", (BannerSignalSource(zzau(ctx)).zza().get() as Bundle).getString("format"))
  }
}
