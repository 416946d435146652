/*
 * Drives location tracking end to end under Robolectric: MainActivity is launched to its home map,
 * the permission dialogs and the system's answers are played through, and the service the app
 * asked to start is run from its recorded intent. Simulated GPS fixes then go through the shadow
 * LocationManager, and the main looper is idled so their callbacks run. Each test checks the
 * result in the view model, the local database or the test server. The service has to be started
 * before any fix is simulated, because nothing else runs it and no listener would be registered.
 */
package tech.mibevan.help.service

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import com.google.android.gms.maps.model.LatLng
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import restserver.RestServer
import tech.mibevan.help.AppTestBase
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.data.Login
import tech.mibevan.help.database.DbProvider
import tech.mibevan.help.fragments.HomeFragmentMap
import tech.mibevan.help.fragments.settings.FragmentDialogChangeLocation
import tech.mibevan.help.fragments.settings.FragmentDialogInfoLocation

@RunWith(RobolectricTestRunner::class)
class LocationTest : AppTestBase() {

    /**
     * Shadow of the Application, used to grant permissions and to read which service the app
     * started.
     */
    private val app get() = shadowOf(context as android.app.Application)

    /**
     * Launches the activity and waits until main_content holds the home map fragment.
     */
    private fun home(): MainActivity {
        val activity = launch().get()
        settle("home") { activity.supportFragmentManager.findFragmentById(R.id.main_content) is HomeFragmentMap }
        return activity
    }

    /** Runs the service the app asked for, as the system would. */
    private fun startedService() {
        // Takes the next recorded service intent off Robolectric's queue; it is null when none was
        // started, which the denied-permission test relies on.
        val intent = app.nextStartedService
        assertEquals(LocationForegroundMapService::class.java.name, intent.component!!.className)
        // Robolectric records started services but does not run them, so this runs onCreate and
        // then onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(LocationForegroundMapService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * JUnit makes a new test instance for each test, so the count restarts at 0 in every test.
     */
    private var fixes = 0

    /** A device fix, a minute after the last one (the service asks for one every 10 s at most). */
    private fun fix(lat: Double, lng: Double) {
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                // elapsedRealtimeNanos grows by 60 s per fix: the first fix is at 1 ×
                // 60,000,000,000 ns = 60 s and the second at 120 s.
                latitude = lat; longitude = lng; time = System.currentTimeMillis(); elapsedRealtimeNanos = ++fixes * 60_000_000_000L
            })
        // Runs the location callbacks posted to the main looper before the test checks their
        // effects.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The last location the server holds for the user of the activity's REST provider.
     */
    private fun lastOnServer(activity: MainActivity) = call { activity.viewModel.rest.getUser() }!!.data!!.last_location

    @Test
    fun grantedPermissionStartsTrackingAndAFixReachesTheServer() {
        storeLogin()
        val activity = home()
        // dialog_location is set: the info dialog comes first, its button asks the system.
        settle("info dialog") { activity.supportFragmentManager.findFragmentById(R.id.content_behavior) is FragmentDialogInfoLocation }
        (activity.supportFragmentManager.findFragmentById(R.id.content_behavior) as FragmentDialogInfoLocation).binding.buttonSave.performClick()
        // The info dialog's button is expected to have asked the system for fine location.
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(ACCESS_FINE_LOCATION))
        // Foreground location allowed, background not: the settings dialog, and tracking starts.
        app.grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // Robolectric does not answer permission requests, so the grant is recorded in the shadow
        // and the result is delivered to the activity by hand.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        settle("background dialog") { activity.supportFragmentManager.findFragmentById(R.id.content_behavior) is FragmentDialogChangeLocation }
        (activity.supportFragmentManager.findFragmentById(R.id.content_behavior) as FragmentDialogChangeLocation).binding.buttonSave.performClick()
        // The dialog's button opens the app's details page in system settings, where background
        // location can be granted.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // After that tap the stored user no longer asks for the info dialog.
        assertFalse(DbProvider(context).user!!.dialog_location)

        startedService()
        fix(48.85, 2.35)
        // The fix reaches the view model at once, as the looper was idled in fix().
        assertEquals(LatLng(48.85, 2.35), activity.viewModel.actionLocation.value)
        // The upload is asynchronous, so the test waits for the server to show the new latitude.
        settle("the fix on the server") { lastOnServer(activity)?.lat == 48.85 }
    }

    @Test
    fun offlineFixIsKeptAndLaterBulkSent() {
        storeLogin()
        // Background location is granted before launch, so no permission dialog appears and
        // tracking starts straight away.
        app.grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION)
        val activity = home()
        startedService()
        val db = DbProvider(context)

        // The server goes away: the fix is kept.
        server.stop()
        fix(41.9, 12.5)
        // With the server stopped, the fix ends up in the local list instead of on the server.
        settle("the kept fix") { db.listLocation.size == 1 }
        assertEquals(41.9, db.listLocation[0].lat, 1e-9)

        // Back on the same port: the next fix is sent, then the kept one in bulk, and it is removed.
        server.start()
        fix(41.91, 12.5)
        settle("the bulk send") { db.listLocation.isEmpty() }
        val today = SimpleDateFormat("dd.MM.yyyy").format(Date())
        // Flattens the locations of every timeline segment, because the kept fix may fall in any
        // of them.
        val sent = call { activity.viewModel.rest.getLocationHistory("", today, true, 100, 1) }!!.data!!.flatMap { it.locations!! }
        assertTrue(sent.any { it.lat == 41.9 })
        // The newer fix, sent on its own, is the one that becomes last_location.
        assertEquals(41.91, lastOnServer(activity)!!.lat, 1e-9)
    }

    @Test
    fun deniedPermissionStartsNoTracking() {
        // dialog_location = false skips the info dialog.
        DbProvider(context).insertUser(Login().apply { id = 1; accessToken = "old"; dialog_location = false })
        val activity = home()
        // Without the info dialog the system request comes at once; it is refused.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_DENIED, PERMISSION_DENIED))
        settle("a while") { true }
        // No service was started after the refusal.
        assertNull(app.nextStartedService)
    }
}
