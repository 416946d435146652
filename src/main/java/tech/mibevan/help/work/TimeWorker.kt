/*
 * Schedules and shows a one-time reminder notification for users without premium. firstRun turns a
 * WorkItem into a OneTimeWorkRequest delayed until its due date, passing message and optional
 * title as input data. When WorkManager runs doWork, it initializes Subscribe, and in the
 * isPremium callback it posts a high-priority notification that opens MainActivity on tap. Each
 * notification gets a random ID, so a new one does not replace earlier ones.
 */
package tech.mibevan.help.work

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.Calendar
import java.util.Random
import java.util.concurrent.TimeUnit
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.billing.Subscribe

class TimeWorker(context: Context, params: WorkerParameters): Worker(context, params) {
    var context = context

    override fun doWork(): Result {
        val subscribe = Subscribe(context)
        subscribe.initialize {
            subscribe.isPremium { result ->
                if (!result) {
                    Log.e("tr", "doWork")
                    val mNotificationManager =
                        subscribe.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    // для Android >= 8
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // On Android, creating a channel with an existing ID does nothing, so this
                        // can run for every notification; the ID must match the one given to the
                        // builder below.
                        val notificationChannel = NotificationChannel(
                            "channel_id",
                            "channelName",
                            NotificationManager.IMPORTANCE_HIGH
                        )
                        mNotificationManager.createNotificationChannel(notificationChannel)
                    }

                    // формируем текст и заголовок уведомления
                    val builder = NotificationCompat.Builder(subscribe.context, "channel_id")
                    builder.setSmallIcon(R.drawable.ic_notification)
                    builder.setPriority(
                        NotificationCompat.PRIORITY_HIGH
                    )
                    // A title is set only when firstRun stored one, because WorkItem.title may be
                    // null.
                    if(inputData.hasKeyWithValueOfType("title", String::class.java)) {
                        builder.setContentTitle(inputData.getString("title"))
                    }
                    builder.setContentText(inputData.getString("message"))
                    builder.setAutoCancel(true)
                    // Sound, vibration and lights.
                    builder.setDefaults(Notification.DEFAULT_ALL)

                    // Намерение для обработки нажатия пользователем на уведомление
                    val resultIntent = Intent(subscribe.context, MainActivity::class.java)
                    val resultPending = getContentIntent(resultIntent)
                    builder.setContentIntent(resultPending)
                    builder.setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(
                                inputData.getString("message")
                            )
                    )
                    // вывод уведомления
                    mNotificationManager.notify(Random().nextInt(), builder.build())
                }
            }
        }
        // Success is reported once the call to initialize returns, whether or not a notification
        // was shown.
        return Result.success()
    }

    companion object {
        fun firstRun(context: Context, item: WorkItem) {
            val calendar = Calendar.getInstance()
            // The delay is the due time minus now: a due date 90 s ahead gives 90000 ms, and a
            // past due date gives a negative delay.
            val milliseconds = item.dueDate.timeInMillis - calendar.timeInMillis
            val data = Data.Builder()
            data.putString("message",item.message)
            item.title?.let {
                data.putString("title",item.title)
            }
            // Every request gets the same tag, so WorkManager can address all of them together by
            // that tag.
            val request = OneTimeWorkRequest.Builder(TimeWorker::class.java)
                .setInitialDelay(milliseconds, TimeUnit.MILLISECONDS).addTag("tag")
                .setInputData(data.build())
                .build()
            WorkManager.getInstance(context)
                .enqueue(request)
        }
    }

    @TargetApi(Build.VERSION_CODES.S)
    internal fun getContentIntent(intent: Intent): PendingIntent {
        // On API 31 and up a PendingIntent must declare its mutability, so FLAG_MUTABLE is used
        // there; older versions get FLAG_UPDATE_CURRENT.
        val PIFLAG = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Request code 0 with an equal MainActivity intent makes every notification share one
        // PendingIntent.
        return PendingIntent.getActivity(context, 0, intent, PIFLAG)
    }
}
