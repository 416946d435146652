// Stand-in for the AppsFlyer SDK: receives the outcome of a logged event.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int code, String message);
}
