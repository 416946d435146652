/*
 * Robolectric tests of the places tab: adding, editing and deleting a place, the suggestion rows
 * and the closable alert, an edit whose reply arrives after the user has left the screen, the add
 * screen without a known location, and the save button's state while the name is empty. openPlaces
 * grants location permissions, signs in device-1, optionally posts a fix at 50.0, 14.0 and a saved
 * place, stores the login, launches MainActivity and opens the places tab; it must run before any
 * helper that reads activity. rows turns the adapter's list into strings so whole lists can be
 * compared, and row calls answered before it looks up a row's view. Swipe touches are sent to the
 * list in the list's own coordinates.
 */
package tech.mibevan.help.place

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.location.Location
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.google.android.gms.maps.model.LatLng
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tech.mibevan.help.AppTestBase
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.adapters.PlacesAdapter
import tech.mibevan.help.data.CustomPlace
import tech.mibevan.help.data.DefoltPlace
import tech.mibevan.help.data.Place
import tech.mibevan.help.fragments.HomeFragmentMap
import tech.mibevan.help.fragments.place.FragmentAddPlace
import tech.mibevan.help.fragments.place.FragmentEditPlace
import tech.mibevan.help.fragments.settings.FragmentDialogDeletePlace

@RunWith(RobolectricTestRunner::class)
class PlacesTest : AppTestBase() {

    /**
     * Set by openPlaces.
     */
    private lateinit var activity: MainActivity
    /**
     * The rows the list must end with, in this order and carrying the "+" prefix that rows adds;
     * openPlaces waits for the custom row to come last.
     */
    private val suggestions = listOf("+Home", "+Office", "+School", "+New custom place")

    /**
     * Null while main_content holds another screen, such as the add or edit screen.
     */
    private fun places() = (activity.supportFragmentManager.findFragmentById(R.id.main_content) as? HomeFragmentMap)?.fragmentPlaces
    private fun list() = places()?.fragmentPlaceList?.binding?.recyclerViewPeoples

    /** The sheet's rows: a place by its name, a suggestion or the custom row as "+name". */
    private fun rows() = (list()?.adapter as? PlacesAdapter)?.list?.map {
        (it as? Place)?.name ?: (it as? DefoltPlace)?.name?.let { "+$it" } ?: (it as? CustomPlace)?.name?.let { "+$it" } ?: "alert"
    }

    private fun answered() = answered(activity)

    /** A row as a user finds it, once the list has stopped reloading. */
    private fun row(name: String): View {
        answered()
        // indexOf returns -1 for a missing name, and the wait below can then never find a holder.
        val i = rows()!!.indexOf(name)
        // A holder exists only after the row has been laid out.
        waitFor("row $name") { list()!!.findViewHolderForAdapterPosition(i) != null }
        return list()!!.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * A known device that may use location, whose last fix the server holds unless not [located],
     * opens the places tab; a [saved] place is on the server first.
     */
    private fun openPlaces(located: Boolean = true, saved: Place? = null) {
        // The permissions are granted before launch.
        shadowOf(context as Application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION)
        val rest = signIn("device-1")
        // The add screen's point starts at this fix in the first test.
        if (located) call { rest.updateLocation(Location("gps").apply { latitude = 50.0; longitude = 14.0 }) }
        if (saved != null) call { rest.addPlace(saved) }
        storeLogin()
        activity = launch().get()
        screen<HomeFragmentMap>().binding.buttonPlaces.performClick()
        // The list counts as ready once its last row is the custom-place suggestion.
        waitFor("the place list") { rows()?.lastOrNull() == "+New custom place" }
    }

    /**
     * Waits until main_content holds a T and returns it; the cast fails if another fragment
     * replaces it after the wait.
     */
    private inline fun <reified T : Any> screen(): T {
        waitFor(T::class.java.simpleName) { activity.supportFragmentManager.findFragmentById(R.id.main_content) is T }
        return activity.supportFragmentManager.findFragmentById(R.id.main_content) as T
    }

    /**
     * The add screen is returned only once its placeMarker exists.
     */
    private fun addScreen() = screen<FragmentAddPlace>().also { add -> waitFor("the point") { add.placeMarker != null } }

    /**
     * Touches go to the list, so the view's centre is turned from window coordinates into list
     * coordinates: view position minus list position plus half the view's size, moved by dx.
     */
    private fun touch(view: View, action: Int, dx: Float = 0f) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val rv = IntArray(2).also { list()!!.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        // For example, a row at window y 300, 80 px high, in a list at window y 100 gets y = 300 -
        // 100 + 40 = 240.
        val e = MotionEvent.obtain(now, now, action, at[0] - rv[0] + view.width / 2f + dx, at[1] - rv[1] + view.height / 2f, 0)
        list()!!.dispatchTouchEvent(e)
        // Returned to the pool after dispatch, since MotionEvent.obtain takes its event from a
        // pool.
        e.recycle()
    }

    /** Swipes the row left, then taps its Delete option. */
    private fun swipeDelete(row: View) {
        touch(row, MotionEvent.ACTION_DOWN)
        // Moves to 20, 100 and 200 px left of the row's centre, then lifts at -200: a swipe to the
        // left.
        for (dx in listOf(-20f, -100f, -200f)) touch(row, MotionEvent.ACTION_MOVE, dx)
        touch(row, MotionEvent.ACTION_UP, -200f)
        // 200 ms of looper time pass before the revealed option is touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The option is looked up inside the swiped row's own view.
        val option = row.findViewById<View>(R.id.itemDeletePeople)
        touch(option, MotionEvent.ACTION_DOWN)
        touch(option, MotionEvent.ACTION_UP)
    }

    @Test
    fun addEditAndDeleteAPlace() {
        openPlaces()
        row("+New custom place").performClick()
        val add = addScreen()
        // The point starts at the device's location, under the map's centre.
        assertEquals(LatLng(50.0, 14.0), add.placeMarker!!.position)
        assertEquals(LatLng(50.0, 14.0), add.mMap!!.cameraPosition.target)
        val icons = add.binding.recyclerPlaceIcons
        // The type list must have bound position 3 before that row can be clicked.
        waitFor("the types") { icons.findViewHolderForAdapterPosition(3) != null }
        icons.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // Picking that type fills in its name.
        assertEquals("Cafe", add.binding.placeName.text.toString())
        val gym = LatLng(50.01, 14.02)
        // A tap on the map moves the point.
        add.mMap!!.performMapClick(gym)
        assertEquals(gym, add.placeMarker!!.position)
        add.binding.placeName.setText("Gym")
        add.binding.buttonAddPlace.performClick()

        // After saving, the new place sits between the alert and the suggestions.
        waitFor("Gym in the list") { rows() == listOf("alert", "Gym") + suggestions }
        val map = places()!!.mMap!!
        val marker = map.markers.single { it.title == "Gym" }
        assertEquals(gym, marker.position)
        // The saved place holds icon 4 and type "other" after the type at position 3 was picked
        // and the name was changed.
        assertEquals(4, (marker.tag as Place).icon)
        assertEquals("other", (marker.tag as Place).type)
        // Home's camera is centred on the new place.
        assertEquals(gym, map.cameraPosition.target)
        // Home's map is a new one after the add screen; the device's own marker is on it again.
        assertEquals(LatLng(50.0, 14.0), map.markers.single { it.title == "My location" }.position)

        // Tapping the row's rowFG view opens the edit screen.
        row("Gym").findViewById<View>(R.id.rowFG).performClick()
        val edit = screen<FragmentEditPlace>()
        waitFor("the place's values") { edit.binding.placeName.text.toString() == "Gym" }
        assertEquals(gym, edit.placeMarker!!.position)
        edit.binding.placeName.setText("Gym 24")
        edit.binding.buttonAddPlace.performClick()
        // The edit screen closes on the server's reply; home then reloads the places.
        screen<HomeFragmentMap>()
        answered()
        assertEquals(listOf("alert", "Gym 24") + suggestions, rows())
        // Exactly one marker is tagged with a place, and it carries the new name.
        assertEquals(listOf("Gym 24"), places()!!.mMap!!.markers.mapNotNull { (it.tag as? Place)?.name })

        swipeDelete(row("Gym 24"))
        waitFor("the dialog") { activity.supportFragmentManager.findFragmentById(R.id.content_behavior) is FragmentDialogDeletePlace }
        // 300 ms of looper time pass before the dialog's button is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        (activity.supportFragmentManager.findFragmentById(R.id.content_behavior) as FragmentDialogDeletePlace).binding.buttonDelete.performClick()
        waitFor("the place gone") { rows() == listOf("alert") + suggestions }
        // No marker on home's map is tagged with a place any more.
        assertTrue(places()!!.mMap!!.markers.none { it.tag is Place })
        waitFor("the dialog closed") { activity.supportFragmentManager.findFragmentById(R.id.content_behavior) !is FragmentDialogDeletePlace }
        // The activity is not finishing after the delete.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun addingHomeRemovesItsSuggestionAndClosedAlertStaysClosed() {
        openPlaces()
        // With a known location and no places, the alert row comes first.
        assertEquals(listOf("alert") + suggestions, rows())
        row("alert").findViewById<View>(R.id.alertClose).performClick()
        // Closing removes the alert row, and place_alert in the local login becomes false.
        assertEquals(suggestions, rows())
        assertFalse(activity.viewModel.localLogin!!.place_alert)

        row("+Home").performClick()
        val add = addScreen()
        // The Home suggestion fills in the name.
        assertEquals("Home", add.binding.placeName.text.toString())
        add.binding.buttonAddPlace.performClick()
        // Once Home exists its suggestion disappears, and the closed alert does not come back when
        // the list reloads.
        waitFor("Home added") { rows() == listOf("Home", "+Office", "+School", "+New custom place") }
    }

    @Test
    fun leavingTheEditScreenBeforeItsReplyStillRenamesThePlace() {
        // The place is saved on the server before launch.
        openPlaces(saved = Place().apply { name = "Gym"; type = "other"; icon = 4; lat = 50.01; lng = 14.02 })
        row("Gym").findViewById<View>(R.id.rowFG).performClick()
        val edit = screen<FragmentEditPlace>()
        waitFor("the place's values") { edit.binding.placeName.text.toString() == "Gym" }
        edit.binding.placeName.setText("Gym 24")
        // The reply lands off the screen; whatever it throws stops the app on a device.
        val crashes = ArrayList<Throwable>()
        // The previous handler is put back in the finally block.
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // Any uncaught throwable is collected instead of ending the test run.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            edit.binding.buttonAddPlace.performClick()
            // Back is pressed right after the save, so the edit screen is left before its reply
            // arrives.
            activity.onBackPressed()
            screen<HomeFragmentMap>()
            answered()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        assertEquals(emptyList<Throwable>(), crashes)
        // The rename still reaches the server and the list.
        assertEquals(listOf("alert", "Gym 24") + suggestions, rows())
    }

    @Test
    fun withoutALocationTheFirstTapOnTheMapIsThePoint() {
        openPlaces(located = false)
        row("+Home").performClick()
        val add = screen<FragmentAddPlace>()
        // A non-null infoWindowAdapter is taken as the sign that the map has loaded.
        waitFor("the map loaded") { add.mMap?.infoWindowAdapter != null }
        // Without a location there is no point yet, so saving is disabled.
        assertFalse(add.binding.buttonAddPlace.isEnabled)
        val home = LatLng(50.01, 14.02)
        add.mMap!!.performMapClick(home)
        assertEquals(home, add.placeMarker!!.position)
        // The first tap sets the point, and saving becomes enabled.
        assertTrue(add.binding.buttonAddPlace.isEnabled)
    }

    @Test
    fun saveStaysDisabledWhileTheNameIsEmpty() {
        openPlaces()
        // The sheet's itemAdd button is another way to reach the add screen.
        places()!!.binding.itemAdd.performClick()
        val add = addScreen()
        // Saving is enabled at first and turns off only while the name field is empty.
        assertTrue(add.binding.buttonAddPlace.isEnabled)
        add.binding.placeName.setText("")
        assertFalse(add.binding.buttonAddPlace.isEnabled)
        add.binding.placeName.setText("Gym")
        assertTrue(add.binding.buttonAddPlace.isEnabled)
    }
}
