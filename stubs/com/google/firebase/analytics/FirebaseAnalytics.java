// Stand-in for Firebase Analytics: records logged events in EVENTS instead of sending them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    public static final List<Pair<String, Bundle>> EVENTS = new ArrayList<>();
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        // Records every name and parameter as given, whereas Firebase drops events with invalid or
        // reserved names.
        EVENTS.add(new Pair<>(name, params == null ? null : new Bundle(params)));
    }
}
