// Stand-in for Firebase Cloud Messaging: hands out this process's push token (a random id); a test may make it fail.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final String TOKEN = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** Set by a test: getToken then fails with it. */
    public static Exception failure;

    public Task<String> getToken() {
        return failure != null ? Tasks.forException(failure) : Tasks.forResult(TOKEN);
    }
}
