package tech.mibevan.help

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.android.billingclient.api.BillingClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import restserver.RestServer
import tech.mibevan.help.data.Login
import tech.mibevan.help.database.AppDataBase
import tech.mibevan.help.database.DbProvider
import tech.mibevan.help.rest.RestApi
import tech.mibevan.help.rest.RestProvider

/** Starts the REST stand-in, points the app at it and resets the app's process-wide singletons. */
abstract class AppTestBase {

    lateinit var server: RestServer
    val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = RestServer().apply { start() }
        System.setProperty("help.server", server.url())
        RestApi.INSTANCE = null
        AppDataBase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        BillingClient.resetForTest()
        FirebaseMessaging.failure = null
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    @After
    fun stopServer() = server.stop()

    /** A device that has been through onboarding: its Login row is stored. */
    fun storeLogin() = DbProvider(context).insertUser(Login().apply { id = 1; accessToken = "old" })

    fun launch(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * Signs a device in through the REST layer, with its token as FragmentBoard does, and names it
     * when a name is given. The app's next RestApi.create builds its own client.
     */
    fun signIn(device: String, name: String? = null): RestProvider {
        RestApi.INSTANCE = null
        val rest = RestProvider(DbProvider(context))
        val login = call { rest.login(device, "fcm") }!!
        RestApi.INSTANCE = null
        rest.privateApi = RestApi.create(login.accessToken)
        RestApi.INSTANCE = null
        if (name != null) {
            val user = call { rest.getUser() }!!.data!!.apply { this.name = name }
            call { rest.setUser(user) }
        }
        return rest
    }

    /** Runs a suspend call off the main thread: Retrofit answers on the main looper, run here. */
    fun <T> call(block: suspend () -> T): T {
        val reply = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor("the reply") { reply.isCompleted }
        return runBlocking { reply.await() }
    }

    /** A 2x2 red PNG, as a photo on the device. */
    val redPicture: ByteArray = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4z8AARAwQCgAf7gP9i18U1AAAAABJRU5ErkJggg==")

    /** Runs the main looper until every call of the activity's model is answered and shown. */
    fun answered(activity: MainActivity) = waitFor("the replies") { activity.viewModel.coroutineContext.job.children.none() }

    /** Moves the clock on until the top sheet has opened or closed, as a user waits for it. */
    fun sheet(activity: MainActivity, state: Int) {
        val sheet = BottomSheetBehavior.from(activity.fragmentTop!!.requireView())
        repeat(200) {
            if (sheet.state == state) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertEquals("the top sheet's state", state, sheet.state)
    }

    /** Like waitFor, but the main looper's clock moves on too, so animations and delays end. */
    fun settle(what: String, done: () -> Boolean) =
        waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /** Runs the main looper until [done] holds, while the server and background threads work. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
