// Stand-in for the AppsFlyer SDK: records logged events in EVENTS instead of sending them.
package com.appsflyer;

import android.content.Context;
import android.util.Pair;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppsFlyerLib {

    public static final List<Pair<String, Map<String, Object>>> EVENTS = new ArrayList<>();
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void logEvent(Context context, String name, Map<String, Object> values) {
        logEvent(context, name, values, null);
    }

    public void logEvent(Context context, String name, Map<String, Object> values, AppsFlyerRequestListener listener) {
        EVENTS.add(new Pair<>(name, values == null ? null : new HashMap<>(values)));
        // Reports success at once and never calls onError, whereas AppsFlyer reports the outcome
        // after sending the event.
        if (listener != null) listener.onSuccess();
    }
}
