/*
 * Runs one asynchronous pipeline step chosen by kind. owner, arg and extra carry that kind's
 * inputs as plain Objects, and each case casts them back to its own types. Kind 0 gathers view
 * signals and calls a node method. Kind 1 passes the input to a callback, kind 2 sends a JSON
 * message to an ad view, and kind 3 builds and loads a rendering view. Kinds 4 and 5 wrap a view
 * through Ei.a, and every other kind turns a JSON array into a list of per-item futures.
 */
package ads.signal;

import size.AdSizeResolver;

import client.AdSizeInfo;
import client.ClientFlags;

import util.ViewConfig;

import services.AdServices;

import timing.BundleTimer;

import view.ViewSignals;

import timeout.TimeoutPolicy;

import async.FutureResult;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nonagon.signalgeneration.zzau;
import com.google.android.gms.internal.ads.Aq;
import com.google.android.gms.internal.ads.Dv;
import com.google.android.gms.internal.ads.Ei;
import com.google.android.gms.internal.ads.Eo;
import com.google.android.gms.internal.ads.Eq;
import com.google.android.gms.internal.ads.F1_2;
import com.google.android.gms.internal.ads.F8;
import com.google.android.gms.internal.ads.Fo;
import com.google.android.gms.internal.ads.H8;
import com.google.android.gms.internal.ads.Jn;
import com.google.android.gms.internal.ads.KI;
import com.google.android.gms.internal.ads.La;
import com.google.android.gms.internal.ads.Ln;
import com.google.android.gms.internal.ads.Ne;
import com.google.android.gms.internal.ads.Oe;
import com.google.android.gms.internal.ads.Oi;
import com.google.android.gms.internal.ads.Re;
import com.google.android.gms.internal.ads.Rj;
import com.google.android.gms.internal.ads.Uq;
import com.google.android.gms.internal.ads.XB;
import com.google.android.gms.internal.ads.ah;
import com.google.android.gms.internal.ads.bh;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.ads.dn;
import com.google.android.gms.internal.ads.eq;
import com.google.android.gms.internal.ads.iC;
import com.google.android.gms.internal.ads.id;
import com.google.android.gms.internal.ads.jw;
import com.google.android.gms.internal.ads.kd;
import com.google.android.gms.internal.ads.lg;
import com.google.android.gms.internal.ads.mg;
import com.google.android.gms.internal.ads.o3_2;
import com.google.android.gms.internal.ads.oK;
import com.google.android.gms.internal.ads.qk;
import com.google.android.gms.internal.ads.qn;
import com.google.android.gms.internal.ads.rq;
import com.google.android.gms.internal.ads.tb;
import com.google.android.gms.internal.ads.tn;
import com.google.android.gms.internal.ads.tv;
import com.google.android.gms.internal.ads.uv;
import com.google.android.gms.internal.ads.v9;
import com.google.android.gms.internal.ads.vq;
import com.google.android.gms.internal.ads.vv;
import com.google.android.gms.internal.ads.wg;
import com.google.android.gms.internal.ads.xv;
import com.google.android.gms.internal.ads.z8;
import com.google.android.gms.internal.ads.za;
import com.google.android.gms.internal.ads.zd;
import com.google.android.gms.internal.ads.zq;
import com.google.android.gms.internal.ads.zv;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Asynchronous transformation step; the kind selects which operation runs on the input.
public final class SignalStep implements XB
{
    /**
     * Values 0 to 5 pick their own case; any other value runs the default branch.
     */
    public final int kind;

    public final Object owner;
    public final Object arg;
    public final Object extra;

    /**
     * Fixes kind 2. owner holds the node, extra holds the method name and arg holds the JSON
     * arguments, matching the casts in case 2 despite the parameter order.
     */
    public SignalStep(dn node, String method, JSONObject args)
    {
        this.kind = 2;
        this.owner = node;
        this.extra = method;
        this.arg = args;
    }

    /**
     * Used for every kind. A kind that does not match the object types would fail with
     * ClassCastException inside zza.
     */
    public SignalStep(Object owner, Object arg, Object extra, int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final FutureResult zza(Object input) throws lg, JSONException
    {
        switch (kind)
        {
        case 0:
        {
            zzau service = (zzau) owner;
            dn[] nodes = (dn[]) arg;
            String key = (String) extra;
            dn node = (dn) input;
            // Writing the input node into the shared one-element array lets any code holding the
            // same array reach the node after this step runs.
            nodes[0] = node;
            // Collect view signals and send them to the node under the given key.
            Context context = service.b;
            kd nasResponse = service.Y;
            JSONObject assetView = ViewSignals.assetViewSignal(context, nasResponse.b, nasResponse.b, nasResponse.a, null);
            JSONObject adView = ViewSignals.adViewSignal(service.b, service.Y.a);
            JSONObject scSignal = ViewSignals.scrollViewSignal(service.Y.a);
            JSONObject lockScreen = ViewSignals.lockScreenSignal(service.b, service.Y.a);
            JSONObject args = new JSONObject();
            args.put("asset_view_signal", assetView);
            args.put("ad_view_signal", adView);
            args.put("scroll_view_signal", scSignal);
            args.put("lock_screen_signal", lockScreen);
            // click_signal is added only for the publisher custom rendered click signals key; all
            // other keys get just the four view signals.
            if ("google.afma.nativeAds.getPublisherCustomRenderedClickSignals".equals(key))
            {
                args.put("click_signal", ViewSignals.clickSignal(null, service.b, service.A0, service.Z));
            }
            return node.a(key, args);
        }

        case 1:
        {
            TimeoutPolicy policy = (TimeoutPolicy) owner;
            iC callback = (iC) arg;
            FutureResult timeoutFuture = (FutureResult) extra;
            // input may be null, and the callback only receives non-null input, cast to Oi.
            if (input != null)
            {
                callback.zzb((Oi) input);
            }
            // Whatever the input was, the result comes from jw.U0. It receives timeoutFuture, the
            // Long read from v9.a as milliseconds, and the policy's scheduler.
            return jw.U0(timeoutFuture, ((Long) v9.a.k()).longValue(), TimeUnit.MILLISECONDS, policy.scheduler);
        }

        case 2:
        {
            dn dnode = (dn) owner;
            String method = (String) extra;
            JSONObject arguments = (JSONObject) arg;
            tb adView = (dg) input;
            za map = dnode.h;
            Re result = new Re();
            // A fresh random UUID is both the key passed with the La-wrapped result to map.a and
            // the id field of the message sent to the view.
            String id = UUID.randomUUID().toString();
            map.a(id, new La(result, 0));
            try
            {
                JSONObject message = new JSONObject();
                message.put("id", id);
                message.put("args", arguments);
                adView.Q(method, message);
            }
            catch (Exception e)
            {
                // An error while building or sending the message goes to result.b instead of being
                // thrown, and result is returned in both cases.
                result.b(e);
            }
            return result;
        }

        case 3:
        {
            Aq aq = (Aq) owner;
            zv zvVar = (zv) arg;
            tv tvVar = (tv) extra;
            z8 recordTimings = H8.d2;
            ClientFlags clientFlags = ClientFlags.instance;
            // When flag d2 is on, three timestamps go into the trace bundle ln.c: WebView creation
            // start, WebView creation end and ad component creation end. The flag is read again
            // before each one.
            boolean timingsEnabled = (Boolean) clientFlags.flags.a(recordTimings);
            Ln ln = aq.g;
            if (timingsEnabled) {
                Bundle bundle = ln.c;
                String startKey = Jn.RENDERING_WEBVIEW_CREATION_START.a();
                BundleTimer.putTimestamp(AdServices.instance.clock, bundle, startKey);
            }
            List sizes = tvVar.u;
            Context context = aq.b;
            // The ad size is resolved from the context and the size list tvVar.u. Its fluid, width
            // and height fields choose the uv below.
            AdSizeInfo adSize = AdSizeResolver.resolve(context, sizes);
            vv vvVar = (vv) zvVar.b.c;

            dg dg = aq.c.a(adSize, tvVar, vvVar);
            dg.E(tvVar.W);

            z8 alternateLayout = H8.x7;
            F8 f8 = clientFlags.flags;
            FrameLayout viewLayout;
            // With flag x7 on and tvVar.g0 set, the layout comes from Ei.a. Otherwise a tn wraps
            // the view together with the ViewConfig that aq.f returns for tvVar.
            if ((Boolean) f8.a(alternateLayout) && tvVar.g0) {
                viewLayout = Ei.a(context, dg.s(), tvVar);
            } else {
                View view = dg.s();
                ViewConfig viewConfig = (ViewConfig) aq.f.apply(tvVar);
                viewLayout = new tn(context, view, viewConfig);
            }
            if ((Boolean) f8.a(recordTimings)) {
                Bundle bundle2 = ln.c;
                String endKey = Jn.RENDERING_WEBVIEW_CREATION_END.a();
                BundleTimer.putTimestamp(AdServices.instance.clock, bundle2, endKey);
            }

            o3_2 o32 = new o3_2(zvVar, tvVar, null);

            // A fluid size gives uv(-3, 0, true). Otherwise the resolved width and height are
            // passed with false, so for example a 320 by 50 size gives uv(320, 50, false).
            id idV = new id(viewLayout, dg, new zq(dg, 0), adSize.fluid ? new uv(-3, 0, true) : new uv(adSize.width, adSize.height, false));
            bh bhVar = (bh) aq.a;
            ah ahVar = new ah(bhVar.d, bhVar.e, o32, idV);
            if ((Boolean) f8.a(recordTimings)) {
                Bundle bundle3 = ln.c;
                String componentKey = Jn.RENDERING_AD_COMPONENT_CREATION_END.a();
                BundleTimer.putTimestamp(AdServices.instance.clock, bundle3, componentKey);
            }

            oK oKVar = ahVar.I;
            ((qn) oKVar.zzb()).a(dg, false, null, ln.c);
            KI monitor = (Rj) ahVar.w.zzb();
            rq rqVar = new rq(dg, 1);
            Ne executor = Oe.g;
            monitor.T0(rqVar, executor);

            xv xvVar = tvVar.s;
            String url = xvVar.a;
            // The URL goes through wg only when flag T4 is on and eq.c() returns true. In every
            // other case xvVar.a is used unchanged.
            String renderUrl = ((Boolean) f8.a(H8.T4)).booleanValue() && ((eq) ahVar.u.zzb()).c() ? wg.b(url, wg.a(tvVar)) : url;
            qn qnVar = (qn) oKVar.zzb();
            Re renderResult = qn.b(dg, xvVar.b, renderUrl, ln.c);
            Executor callbackExecutor = aq.e;
            // When tvVar.M is set, an mg callback is attached before the Fo callback, and both run
            // on aq.e.
            if (tvVar.M) {
                renderResult.c(new mg(dg, 6), callbackExecutor);
            }
            renderResult.c(new Fo(3, aq, dg), callbackExecutor);

            // The returned future comes from jw.P0 over renderResult with a zd built on ahVar,
            // using the same Oe.g executor as the monitor above.
            return jw.P0(renderResult, new zd(ahVar, 2), executor);
        }

        case 4:
        {
            vq vq = (vq) owner;
            // Kinds 4 and 5 ignore input. Both pass their owner's field, the View in arg and the
            // tv in extra to Ei.a, differing only in the owner type.
            return jw.F0(Ei.a(vq.b, (View) arg, (tv) extra));
        }

        case 5:
        {
            Eq eq = (Eq) owner;
            return jw.F0(Ei.a(eq.a, (View) arg, (tv) extra));
        }

        default:
        {
            Uq uq = (Uq) owner;
            zv zvVar1 = (zv) arg;
            tv tvVar1 = (tv) extra;
            JSONArray items = (JSONArray) input;
            if (items.length() == 0)
            {
                // An empty array returns jw.B0 with Eo(3) and never calls uq.c.
                return jw.B0(new Eo(3));
            }
            Dv dv = (Dv) zvVar1.a.b;
            if (dv.k <= 1)
            {
                // When dv.k is at most 1, only the first item is used, and its result goes through
                // jw.P0 with F1_2(9) on uq.b.
                return jw.P0(uq.c(zvVar1, tvVar1, items.getJSONObject(0)), new F1_2(9), uq.b);
            }
            int length = items.length();
            z8 usageTracking = H8.e2;
            ClientFlags clientFlags = ClientFlags.instance;
            if (((Boolean) clientFlags.flags.a(usageTracking)).booleanValue())
            {
                String value = String.valueOf(length);
                // With flag e2 on, the raw item count is passed as a string under key nsl, before
                // any capping.
                uq.f.a("nsl", value);
            }
            qk qk = zvVar1.a;
            // The count given to uq.d.b is capped at dv.k, so 5 items with k = 3 give 3.
            int cappedCount = Math.min(length, ((Dv)qk.b).k);
            uq.d.b(cappedCount);
            int listSize = ((Dv)qk.b).k;
            ArrayList futures = new ArrayList(listSize);
            // Exactly k futures are built. Items past k are ignored, and missing positions get the
            // same Eo(3) result as an empty array, so 2 items with k = 4 give two uq.c results
            // then two Eo(3) futures.
            for (int i = 0; i < listSize; i++)
            {
                if (i < length)
                {
                    futures.add(uq.c(zvVar1, tvVar1, items.getJSONObject(i)));
                }
                else
                {
                    futures.add(jw.B0(new Eo(3)));
                }
            }
            return jw.F0(futures);
        }
        }
    }
}
