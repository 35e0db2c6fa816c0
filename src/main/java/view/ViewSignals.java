/*
 * Turns view geometry and state into JSONObjects. Positions come from getLocationOnScreen and are
 * divided by display density, so every value is density-independent. rect is the shared helper,
 * measuring a view against an origin view or against the screen when the origin is null;
 * assetViewSignal and adViewSignal build on it. The scroll, lock-screen and click signals read the
 * parent chain, the keyguard and a click point instead, and every method may throw JSONException
 * from put.
 */
package view;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// Builds the view, scroll, lock-screen and click signals sent to native-ad JS calls (sizes in dp).
public final class ViewSignals {
    // Each asset's place relative to the ad view; clickable when it is in the first map.
    public static JSONObject assetViewSignal(Context context, Map<String, View> clickable, Map<String, View> assets, View adView, Object unused) throws JSONException {
        JSONObject out = new JSONObject();
        for (Map.Entry<String, View> e : assets.entrySet()) {
            // Every asset is emitted, clickable or not. Example: density 2, asset at screen (300,
            // 500), ad view at (100, 100) gives x 100, y 200.
            out.put(e.getKey(), rect(context, e.getValue(), adView).put("clickable", clickable.containsKey(e.getKey())));
        }
        return out;
    }

    public static JSONObject adViewSignal(Context context, View adView) throws JSONException {
        // A null origin gives the absolute screen position; isShown is false unless the view and
        // all its ancestors are visible and attached.
        return rect(context, adView, null).put("visible", adView.isShown());
    }

    public static JSONObject scrollViewSignal(View adView) throws JSONException {
        boolean inScroll = false;
        // Stops at the first ScrollView or HorizontalScrollView ancestor or at the root; a view
        // with no parent gives false.
        for (ViewParent p = adView.getParent(); p != null && !inScroll; p = p.getParent()) {
            inScroll = p instanceof ScrollView || p instanceof HorizontalScrollView;
        }
        return new JSONObject().put("contained_in_scroll_view", inScroll);
    }

    public static JSONObject lockScreenSignal(Context context, View adView) throws JSONException {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // True only when the ad is shown and the keyguard service exists and reports locked; a
        // null service gives false.
        return new JSONObject().put("is_in_lock_screen", adView.isShown() && km != null && km.isKeyguardLocked());
    }

    // The click point (screen pixels) relative to the clicked view.
    public static JSONObject clickSignal(Object unused, Context context, Point click, View view) throws JSONException {
        float density = context.getResources().getDisplayMetrics().density;
        int[] xy = new int[2];
        // With a null view xy stays at 0, 0, so the click is measured from the screen origin.
        if (view != null) view.getLocationOnScreen(xy);
        // A null click gives an empty object. Example: density 2, click at (250, 150), view at
        // (50, 50) gives x 100, y 50.
        return click == null ? new JSONObject() : new JSONObject().put("x", (click.x - xy[0]) / density).put("y", (click.y - xy[1]) / density);
    }

    static JSONObject rect(Context context, View v, View origin) throws JSONException {
        // Width and height are the view's own size in dp, not clipped to the screen or origin.
        float density = context.getResources().getDisplayMetrics().density;
        int[] xy = new int[2], originXy = new int[2];
        v.getLocationOnScreen(xy);
        // originXy stays 0, 0 when origin is null, which makes the result absolute.
        if (origin != null) origin.getLocationOnScreen(originXy);
        return new JSONObject().put("x", (xy[0] - originXy[0]) / density).put("y", (xy[1] - originXy[1]) / density)
                .put("width", v.getWidth() / density).put("height", v.getHeight() / density);
    }
}
