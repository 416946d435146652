package tech.mibevan.help

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Application: records the install time and sends analytics events. WorkManager starts on demand
 * from this class, since no initializer is declared in the manifest.
 */
class App : Application(), Configuration.Provider {

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        app = this
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // Written once; MainActivity measures time to purchase from it.
        if (!prefs.contains("time_install")) {
            prefs.edit().putLong("time_install", System.currentTimeMillis()).apply()
        }
        fbAnalytic = FirebaseAnalytics.getInstance(this)
    }

    companion object {
        private lateinit var app: App
        var openCount = 0
        var fbAnalytic: FirebaseAnalytics? = null

        // Sends one event to every analytics service; may be called from any thread.
        fun sendLog(event: String) {
            Log.e("tr", "event $event")
            fbAnalytic?.logEvent(event, Bundle())
            AppEventsLogger.newLogger(app).logEvent(event)
            AppsFlyerLib.getInstance().logEvent(app, event, null)
        }
    }
}
