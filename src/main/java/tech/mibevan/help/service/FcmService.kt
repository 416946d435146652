/*
 * Turns each incoming Firebase data message into a system notification that opens the app's
 * launcher screen when tapped. onMessageReceived reads the title and body keys and passes them to
 * showNotification. showNotification makes sure the channel exists, builds the notification and
 * posts it under a fixed id. The tap action comes from contentIntent, which wraps the Intent built
 * by getIntent.
 */
package tech.mibevan.help.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import tech.mibevan.help.R

class FcmService : FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // A missing title key becomes the text "null" here. A missing body stays null, and the
        // content text is then left unset.
        val title = message.data["title"].toString()
        val body = message.data["body"]
        showNotification(this, title, body)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    private fun showNotification(context: Context, title: String, body: String?) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O. Re-creating the same id on every message adds no
            // duplicate, and the builder below uses that same id.
            val channel = NotificationChannel("gifs_channel", "VoiceGifs", NotificationManager.IMPORTANCE_DEFAULT)
            manager.createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(context, "gifs_channel")
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setContentTitle(title)
        body?.let {
            builder.setContentText(it)
        }
        builder.setAutoCancel(true)
        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setContentIntent(contentIntent)
        // Because the id is fixed, each new message replaces the previous notification instead of
        // stacking.
        manager.notify(10, builder.build())

    }

    private val contentIntent: PendingIntent
        get() {
            // From Android S a PendingIntent needs an explicit mutability flag. On older versions,
            // FLAG_UPDATE_CURRENT updates any existing PendingIntent with request code 0.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(this, 0, getIntent(), PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.getActivity(this, 0, getIntent(), PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }

    /**
     * Returns an empty Intent if there is no launch intent, no component, or an
     * IllegalStateException is thrown.
     */
    private fun getIntent(): Intent {
        val intent = Intent()
        try {
            val packageName = this.packageName

            val intentResolver = this.packageManager.getLaunchIntentForPackage(packageName)
            intentResolver?.let {
                if (it.component == null) return@let
                val className = it.component!!.className
                if (className != null) {
                    intent.component = ComponentName(packageName, className)
                    intent.action = Intent.ACTION_MAIN
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    // Assigning flags replaces any flags the Intent already had instead of adding
                    // to them.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
        } catch (ignored: IllegalStateException) {
        }
        return intent
    }
}
