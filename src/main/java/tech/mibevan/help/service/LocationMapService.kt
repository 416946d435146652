package tech.mibevan.help.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tech.mibevan.help.R
import tech.mibevan.help.data.BulkLocation
import tech.mibevan.help.database.DbProvider
import tech.mibevan.help.rest.RestProvider

/**
 * Foreground service that takes device fixes while the stored login's location switch is on: each
 * fix goes to actionLocation and to the server. Fixes the server did not take are kept in the
 * database and sent in bulk after the next successful send.
 */
open class LocationMapService : Service(), LocationListener {

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    // One send at a time, so a kept fix is never posted twice.
    private val sending = Mutex()
    private lateinit var db: DbProvider
    private lateinit var rest: RestProvider

    override fun onCreate() {
        super.onCreate()
        db = DbProvider(this)
        rest = RestProvider(db)
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Permission is checked by PermissionActivity before it starts this service.
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (manager.isProviderEnabled(provider)) {
                manager.requestLocationUpdates(provider, 10_000L, 10f, this, Looper.getMainLooper())
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every startForegroundService call must be answered with startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        val notification = NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.app_name))
            .build()
        startForeground(1, notification)
        return START_STICKY
    }

    override fun onLocationChanged(location: Location) {
        if (db.user?.location != true) return
        actionLocation.value = LatLng(location.latitude, location.longitude)
        scope.launch { sending.withLock { send(location) } }
    }

    private suspend fun send(location: Location) {
        if (rest.updateLocation(location) == null) {
            val now = System.currentTimeMillis()
            db.insertLocation(BulkLocation().apply {
                id = now
                lat = location.latitude
                lng = location.longitude
                created_at = SERVER_DATE.format(Date(now))
            })
            return
        }
        val kept = db.listLocation
        if (kept.isNotEmpty() && rest.postBulkLocations(kept) != null) db.deleteLocations(kept)
    }

    override fun onDestroy() {
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(this)
        scope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val CHANNEL = "location_channel"

        // The server's time format, in UTC.
        private val SERVER_DATE = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        // Latest fix, set on the main thread; PermissionActivity hands it to its view model.
        val actionLocation = MutableLiveData<LatLng>()
    }
}
