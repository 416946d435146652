/*
 * Robolectric tests of the people tab: friends shown as list rows and map markers, a friend's
 * details, the day's history and a walk's track, the previous day's view, list rows that are
 * rebound, the invite sheet's peek height, deleting a friend by swipe, and paging through a long
 * timeline. home builds the data on the server before launching: it signs in this device and posts
 * one fix, then signs in each friend, accepts this device's invite code for them, posts their walk
 * and runs prepare, and only then stores the login and launches MainActivity. walk turns steps
 * given in metres into one fix per minute from 1 am, so the number and size of the steps decide
 * which timeline entries result. The shared me client is set by home and used afterwards by
 * deleteAnna and the paging test.
 */
package tech.mibevan.help.people

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tech.mibevan.help.AppTestBase
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.Utils
import tech.mibevan.help.adapters.PeopleAdapter
import tech.mibevan.help.adapters.TimeLineAdapter
import tech.mibevan.help.data.BaseItem
import tech.mibevan.help.data.BulkLocation
import tech.mibevan.help.data.Image
import tech.mibevan.help.data.People
import tech.mibevan.help.data.TimeLine
import tech.mibevan.help.data.UserLocation
import tech.mibevan.help.fragments.BaseMapFragment
import tech.mibevan.help.fragments.HomeFragmentMap
import tech.mibevan.help.fragments.home.FragmentPeopleMap
import tech.mibevan.help.fragments.people.FragmentHistoryList
import tech.mibevan.help.fragments.people.FragmentShowHistory
import tech.mibevan.help.fragments.people.FragmentShowPeople
import tech.mibevan.help.fragments.people.FragmentShowTrack
import tech.mibevan.help.fragments.settings.FragmentDialogDeleteUser
import tech.mibevan.help.rest.RestProvider

@RunWith(RobolectricTestRunner::class)
class PeopleTest : AppTestBase() {

    /**
     * UTC ISO-8601 with milliseconds and a literal Z, the form used for the created_at of every
     * posted fix.
     */
    private val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Today's date in the dd.MM.yyyy form passed to getLocationHistory, computed once when the
     * test instance is created.
     */
    private val today = SimpleDateFormat("dd.MM.yyyy").format(Date())
    /**
     * Set by home; reading it before home has run throws, because it is lateinit.
     */
    private lateinit var me: RestProvider

    /** Fixes one minute apart from 1 am today, or [daysAgo], north from [lat]; each step's metres are given. */
    private fun walk(rest: RestProvider, lat: Double, vararg steps: Int, daysAgo: Int = 0) {
        // 01:00 local time on the chosen day; minutes, seconds and milliseconds are kept from the
        // current time, so the start does not fall exactly on the hour.
        val start = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 1); add(Calendar.DATE, -daysAgo) }.timeInMillis
        var at = lat
        val fixes = arrayListOf<BulkLocation>()
        // Runs steps.size + 1 times: the first fix is at lat and each later fix moves by the step
        // before it. With steps 0, 100, 0 this gives four fixes at lat, lat, lat + 0.0009 and lat
        // + 0.0009, one minute apart.
        for (i in 0..steps.size) {
            // Dividing by 111 195 metres per degree of latitude turns metres north into degrees;
            // longitude stays at 14.0.
            if (i > 0) at += steps[i - 1] / 111_195.0
            // Ids count up from 1, and times go up from start in steps of 60 000 ms.
            fixes.add(BulkLocation().apply { id = i + 1L; this.lat = at; lng = 14.0; created_at = iso.format(Date(start + i * 60_000L)) })
        }
        // All fixes are sent in one bulk post, and the reply is not checked.
        call { rest.postBulkLocations(fixes) }
    }

    /**
     * This device ("device-1", Mia) at a place, with friends who joined by its code and have
     * each been through [prepare]; home opened.
     */
    private fun home(vararg friends: String, steps: IntArray = intArrayOf(0, 100, 0), prepare: (RestProvider) -> Unit = {}): MainActivity {
        me = signIn("device-1", "Mia")
        // Called with no steps, so this device gets a single fix at 49.0.
        walk(me, 49.0)
        val code = call { me.getUser() }!!.data!!.invite_code
        // Friend i starts at 50.0 + i, so every friend has a distinct latitude; the default steps
        // produce a stand, a walk and another stand.
        friends.forEachIndexed { i, name ->
            val friend = signIn("dev-$name", name)
            call { friend.acceptFriendRequest(code) }
            walk(friend, 50.0 + i, *steps)
            // prepare runs after the friend's default walk, so it can add further data, such as a
            // walk on an earlier day.
            prepare(friend)
        }
        // The login is stored only after all server data exists, so the first load after launch
        // finds it.
        storeLogin()
        val activity = launch().get()
        waitFor("home") { activity.supportFragmentManager.findFragmentById(R.id.main_content) is HomeFragmentMap }
        return activity
    }

    /**
     * Throws if main_content holds anything other than a HomeFragmentMap.
     */
    private fun peopleMap(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.main_content) as HomeFragmentMap).fragmentPeople!!

    private fun peopleList(map: FragmentPeopleMap) = map.fragmentPeople!!.binding.recyclerViewPeoples

    /**
     * Only the names of People items; the adapter also holds non-People rows, which is why three
     * names come with five items in the first test.
     */
    private fun rows(map: FragmentPeopleMap) =
        (peopleList(map).adapter as PeopleAdapter?)?.list?.filterIsInstance<People>()?.map { it.name }

    /**
     * Waits until the fragment's map is ready and returns it; every call waits again, so it works
     * for any map fragment at any point.
     */
    private fun map(fragment: BaseMapFragment): GoogleMap {
        waitFor("the map") { fragment.mMap != null }
        return fragment.mMap!!
    }

    /**
     * Reified so that the type check and the cast use the fragment class, and the wait is labelled
     * with that class's simple name.
     */
    private inline fun <reified T> shown(activity: MainActivity, id: Int): T {
        waitFor(T::class.java.simpleName) { activity.supportFragmentManager.findFragmentById(id) is T }
        return activity.supportFragmentManager.findFragmentById(id) as T
    }

    @Test
    fun friendsOnTheMapOpenAPersonAndTheirDay() {
        val activity = home("Anna", "Bob")
        val people = peopleMap(activity)
        // This device comes first, then the friends in the order they joined.
        waitFor("three people") { rows(people) == listOf("Mia", "Anna", "Bob") }
        // Three people plus the two extra rows at the end of the list.
        assertEquals(5, peopleList(people).adapter!!.itemCount)
        val markers = map(people).markers
        waitFor("three markers") { markers.size == 3 }

        // The marker is found by the name on its People tag, not by its title.
        map(people).performMarkerClick(markers.first { (it.tag as People).name == "Anna" })
        val person = shown<FragmentShowPeople>(activity, R.id.contentPeoples)
        waitFor("Anna's details") { person.binding.peopleTitle.text == "Anna" && person.binding.itemText.text == "A" }
        // Her last fix is at 50.0009 (steps 0, 100 and 0 metres north from 50.0), so the address
        // text must start with that coordinate.
        assertTrue(person.binding.peopleAddress.text.startsWith("50.00"))
        // The user's own update (a new name or photo) lands while Anna is shown; she stays Anna.
        activity.viewModel.actionUpdateUser.value = activity.viewModel.user
        answered(activity)
        assertEquals("Anna", person.binding.peopleTitle.text)

        person.binding.buttonShowHistory.performClick()
        val history = shown<FragmentShowHistory>(activity, R.id.contentPeoples)
        val list = history.childFragmentManager.findFragmentById(R.id.fragmentHistoryList) as FragmentHistoryList
        waitFor("the day's timeline") { list.binding.recyclerViewPhotos.adapter != null }
        // Items that are not TimeLine entries are dropped from the adapter's list.
        val entries = (list.binding.recyclerViewPhotos.adapter as TimeLineAdapter).list.filterIsInstance<TimeLine>()
        // The steps 0, 100 and 0 give a still minute, a 100 m minute and another still minute,
        // which must read as stand, walk and stand.
        assertEquals(listOf("stand", "walk", "stand"), entries.map { it.type })

        // Position 1 is the walk entry in that order.
        val walk = list.binding.recyclerViewPhotos.findViewHolderForAdapterPosition(1)!!.itemView
        walk.performClick()
        val track = shown<FragmentShowTrack>(activity, R.id.contentPeoples)
        waitFor("the track") { map(track).polylines.size == 1 && map(track).markers.isNotEmpty() }
        // The walk entry spans the two fixes on either side of the 100 m step, so its line has two
        // points.
        assertEquals(2, map(track).polylines[0].points.size)
    }

    @Test
    fun theDayBeforeShowsOnlyThatDay() {
        // The friend also gets a walk from 51.0 one day earlier, so that day's points all lie
        // north of 50.5 and today's, starting at 50.0, lie south of it.
        val activity = home("Anna") { anna -> walk(anna, 51.0, 0, 100, 0, daysAgo = 1) }
        val people = peopleMap(activity)
        waitFor("Anna's marker") { map(people).markers.any { (it.tag as People).name == "Anna" } }
        map(people).performMarkerClick(map(people).markers.first { (it.tag as People).name == "Anna" })
        shown<FragmentShowPeople>(activity, R.id.contentPeoples).binding.buttonShowHistory.performClick()
        val history = shown<FragmentShowHistory>(activity, R.id.contentPeoples)
        val list = history.childFragmentManager.findFragmentById(R.id.fragmentHistoryList) as FragmentHistoryList
        // The user steps back a day as soon as today opens (no forward button), before its entries arrive.
        val looper = shadowOf(Looper.getMainLooper())
        // Runs main-looper tasks one at a time and stops as soon as the forward button is hidden,
        // so the tap on the previous day happens before today's remaining tasks run; when the
        // looper is idle it sleeps so other threads can post.
        while (list.binding.timeButtonForward.visibility != View.GONE) if (looper.isIdle) Thread.sleep(1) else looper.runOneTask()
        list.binding.timeButtonPreview.performClick()
        // The 50.5 line tells the two days apart.
        waitFor("the day before's marker") { map(history).markers.any { it.tag is People && it.position.latitude > 50.5 } }
        answered(activity)
        // The history map must show a single polyline made only of the earlier day's points, even
        // though today's entries arrive later.
        assertTrue(map(history).polylines.single().points.all { it.latitude > 50.5 })
        // Exactly one marker tagged with People.
        assertEquals(1, map(history).markers.count { it.tag is People })
    }

    @Test
    fun aTrackOfOnePointShowsThePerson() {
        val activity = home()
        // A walk entry with a single location; the fragment receives it directly under the keys
        // item and people.
        val walk = TimeLine().apply { type = "walk"; locations = arrayListOf(UserLocation(50.0, 14.0).apply { created_at = iso.format(Date()) }) }
        activity.supportFragmentManager.beginTransaction().replace(R.id.contentPeoples, FragmentShowTrack().apply {
            arguments = Bundle().apply { putSerializable("item", walk); putSerializable("people", People().apply { name = "Anna" }) }
        }).commit()
        val track = shown<FragmentShowTrack>(activity, R.id.contentPeoples)
        // Only a People-tagged marker is awaited; nothing about lines is checked.
        waitFor("Anna's marker") { map(track).markers.any { it.tag is People } }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRecycledRowShowsOnlyItsOwnEntry() {
        val anna = signIn("dev-Anna")
        // The access token from this login is passed to the adapter as its first argument.
        val token = call { anna.login("dev-Anna", "fcm") }!!.accessToken
        // redPicture from the base class is written to the cache and uploaded, and the returned
        // image id is set on the first row's People.
        val photo = File(context.cacheDir, "red.png").apply { writeBytes(redPicture) }
        val withPhoto = People().apply { name = "Anna"; avatar_image = Image().apply { id = call { anna.saveUserPhoto(photo) }!!.data!![0].id } }
        val people = PeopleAdapter(token, arrayListOf<BaseItem>(withPhoto, People().apply { name = "Bob" }), {}, {}, {})
        // A single view holder is bound first to the row with a photo and then to the row without
        // one, as happens when a row is reused.
        val row = people.onCreateViewHolder(FrameLayout(context), 1) as PeopleAdapter.ViewHolder
        people.onBindViewHolder(row, 0)
        // True only when the image view holds a bitmap whose centre pixel is exactly Color.RED;
        // any other drawable counts as not red.
        val red = { (row.binding.userImage.drawable as? BitmapDrawable)?.bitmap?.run { getPixel(width / 2, height / 2) } == Color.RED }
        waitFor("Anna's photo") { red() }
        people.onBindViewHolder(row, 1)
        // Checked right after rebinding: the row for the second person must no longer show the
        // first person's photo.
        assertFalse(red())

        val ride = TimeLine().apply { type = "ride"; locations = arrayListOf(UserLocation(50.0, 14.0)) }
        val stand = TimeLine().apply { type = "stand"; locations = arrayListOf(UserLocation(50.0, 14.0)) }
        val opened = ArrayList<TimeLine>()
        // Every entry the adapter reports as opened is added to opened.
        val entries = TimeLineAdapter(arrayListOf(ride, stand), { opened.add(it) }, {})
        // The holder is created for the view type of the ride at position 0 and is then rebound to
        // the stand entry.
        val entry = entries.onCreateViewHolder(FrameLayout(context), entries.getItemViewType(0))
        entries.onBindViewHolder(entry, 0)
        entries.onBindViewHolder(entry, 1)
        entry.itemView.performClick()
        // A click made after rebinding to the stand entry reports nothing.
        assertEquals(emptyList<TimeLine>(), opened)
    }

    @Test
    fun withoutFriendsTheInviteSheetPeeks() {
        val people = peopleMap(home())
        waitFor("me alone") { rows(people) == listOf("Mia") }
        // With only this device listed, the invite sheet's peek height must equal what Utils.getPx
        // returns for 364.
        assertEquals(Utils.getPx(364), BottomSheetBehavior.from(people.fragmentInviteBase!!.view!!).peekHeight)
    }

    /** Swipes Anna's row open and taps its Delete option, then answers the dialog. */
    private fun deleteAnna(confirm: Boolean): Int {
        val activity = home("Anna")
        val people = peopleMap(activity)
        waitFor("Anna's row") { rows(people) == listOf("Mia", "Anna") }
        val list = peopleList(people)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        // The vertical middle of the row, in list coordinates, because touches are sent to the
        // list and not to the row.
        val y = row.top + row.height / 2f
        val w = list.width.toFloat()
        // Every event shares one time stamp. The first four make a swipe to the left, from 10 px
        // inside the right edge to x = 10; the final down and up tap 20 px inside the right edge,
        // where the revealed Delete option sits.
        val t = SystemClock.uptimeMillis()
        // One run of events with no looper turn between them, so no list refresh lands mid-gesture.
        listOf(MotionEvent.ACTION_DOWN to w - 10, MotionEvent.ACTION_MOVE to w - 200, MotionEvent.ACTION_MOVE to 10f,
            MotionEvent.ACTION_UP to 10f, MotionEvent.ACTION_DOWN to w - 20, MotionEvent.ACTION_UP to w - 20)
            .forEach { (action, x) -> list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0)) }
        // The delete dialog opens in content_behavior.
        val dialog = shown<FragmentDialogDeleteUser>(activity, R.id.content_behavior)
        // The swipe alone removes nobody.
        assertEquals(1, call { me.getFriends() }!!.data!!.size)
        (if (confirm) dialog.binding.buttonDelete else dialog.binding.buttonCancel).performClick()
        // Only a confirmed delete waits for the row to leave the list; both paths then return the
        // friend count from the server.
        if (confirm) waitFor("the list without Anna") { rows(people) == listOf("Mia") }
        return call { me.getFriends() }!!.data!!.size
    }

    @Test
    fun deleteThenCancelKeepsTheFriend() = assertEquals(1, deleteAnna(confirm = false))

    @Test
    fun deleteConfirmedRemovesTheFriend() = assertEquals(0, deleteAnna(confirm = true))

    @Test
    fun aLongTimelineIsFetchedOncePerPage() {
        // Standing, walking and riding by turns: every minute starts a new entry, 150 in all.
        val steps = IntArray(150) { intArrayOf(0, 100, 300)[it % 3] }
        // With 150 steps, the friend posts 151 fixes.
        val activity = home("Anna", steps = steps)
        // This is the only friend, so it is at index 0.
        val anna = call { me.getFriends() }!!.data!![0].id
        var entries: ArrayList<*>? = null
        // Fills entries through the callback; entries stays null until the callback runs.
        activity.viewModel.getLocationHistory(false, today, anna.toString()) { entries = it }
        waitFor("the timeline") { entries != null }
        // 150 entries, one for each step, and 150 distinct created_at values, so no page was
        // fetched or added twice.
        assertEquals(150, entries!!.size)
        assertEquals(150, entries!!.map { (it as TimeLine).created_at }.toSet().size)
    }
}
