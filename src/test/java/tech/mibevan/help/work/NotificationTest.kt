/*
 * Checks the notifications the app posts: one from a push message handled by FcmService, and the
 * reminders that WorkManager runs after a first start. Notifications are read from the shadow
 * NotificationManager, and each is expected to open MainActivity. Reminders are shown only when
 * the billing client holds no purchase, so the paid case records one before launch.
 */
package tech.mibevan.help.work

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.android.billingclient.api.BillingClient
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tech.mibevan.help.AppTestBase
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.billing.Subscribe
import tech.mibevan.help.fragments.board.FragmentBoardVideo
import tech.mibevan.help.service.FcmService

@RunWith(RobolectricTestRunner::class)
class NotificationTest : AppTestBase() {

    /**
     * A getter, so every read returns the notifications posted so far.
     */
    private val posted get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * The text stored under the given extras key, or null when the key is absent.
     */
    private fun Notification.text(key: String) = extras.getCharSequence(key)?.toString()

    /**
     * Reads the intent saved in the notification's PendingIntent and compares its target class.
     */
    private fun opensMainActivity(n: Notification) =
        assertEquals(MainActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)

    @Test
    fun pushMessageShowsItsTitleAndBody() {
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        // The data map's title and body are expected to become the notification's title and text.
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Anna", "body" to "Anna is home")))
        // single() fails when no notification or more than one was posted.
        val n = posted.single()
        assertEquals("Anna", n.text(Notification.EXTRA_TITLE))
        assertEquals("Anna is home", n.text(Notification.EXTRA_TEXT))
        opensMainActivity(n)
    }

    /** First start: the reminders are set; each one that falls due shows its notification. */
    private fun dueReminders(): List<Notification> {
        val activity = launch().get()
        waitFor("onboarding") { activity.supportFragmentManager.findFragmentById(R.id.content_board) is FragmentBoardVideo }
        // Launching with no stored login reaches onboarding, by which point five works tagged
        // "tag" are scheduled.
        val works = WorkManager.getInstance(context).getWorkInfosByTag("tag").get()
        assertEquals(5, works.size)
        assertTrue(posted.isEmpty())
        val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
        // Marks each work's initial delay as met, so the test driver runs it without waiting.
        works.forEach { driver.setInitialDelayMet(it.id) }
        // Each worker asks the billing stand-in, which answers on the main looper: run it to the end.
        shadowOf(Looper.getMainLooper()).idle()
        return posted
    }

    @Test
    fun dueReminderNotifiesAnUnpaidUser() {
        val shown = dueReminders()
        // The texts are compared after sorting, so the order in which the works run does not
        // matter.
        assertEquals(listOf(R.string.hour, R.string.day1, R.string.day4, R.string.day8, R.string.day30).map { context.getString(it) }.sorted(), shown.map { it.text(Notification.EXTRA_TEXT)!! }.sorted())
        assertTrue(shown.any { it.text(Notification.EXTRA_TITLE) == context.getString(R.string.hourTitle) })
        opensMainActivity(shown[0])
    }

    @Test
    fun paidUserGetsNoReminder() {
        // Recorded before launch, so every billing query the works make finds this purchase.
        BillingClient.recordPurchaseForTest(Subscribe.WEEK_ONBOARD)
        assertTrue(dueReminders().isEmpty())
    }
}
