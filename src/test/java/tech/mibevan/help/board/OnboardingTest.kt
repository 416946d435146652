/*
 * Walks a new device through onboarding: the three-page video intro with its progress indicators
 * and terms and privacy links, then the name screen, ending on the home map. Each test starts from
 * intro(), which launches MainActivity and waits for FragmentBoardVideo in content_board.
 * nameAndContinue then pages through with Continue, types a name and waits for home. The checks
 * cover the name being capitalised and saved on the server, the stored token matching the model's,
 * an empty name, and login going ahead when the messaging token fails.
 */
package tech.mibevan.help.board

import android.app.Application
import android.content.Intent
import androidx.core.view.isVisible
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tech.mibevan.help.AppTestBase
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.database.DbProvider
import tech.mibevan.help.fragments.HomeFragmentMap
import tech.mibevan.help.fragments.board.FragmentBoardName
import tech.mibevan.help.fragments.board.FragmentBoardVideo
import tech.mibevan.help.fragments.board.VideoPageFragment

@RunWith(RobolectricTestRunner::class)
class OnboardingTest : AppTestBase() {

    /**
     * Looked up fresh on each call, because the board fragment is replaced as the flow moves on.
     */
    private fun board(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.content_board)

    /** Launches a new device and waits for the intro pages. */
    private fun intro(): Pair<MainActivity, FragmentBoardVideo> {
        val activity = launch().get()
        waitFor("intro") { board(activity) is FragmentBoardVideo }
        return activity to board(activity) as FragmentBoardVideo
    }

    /**
     * Progress of the three indicators, in page order.
     */
    private fun indicators(video: FragmentBoardVideo) =
        listOf(video.binding.indicator1, video.binding.indicator2, video.binding.indicator3).map { it.progress }

    /** Goes past the intro pages and names the user; returns the name screen after Continue. */
    private fun nameAndContinue(activity: MainActivity, video: FragmentBoardVideo, typed: String): FragmentBoardName {
        // Each Continue is clicked only after the pager shows the expected page, so every click
        // acts on the page it is meant for. The click on the third page leads to the name screen.
        for (page in 0..2) {
            waitFor("page $page") { video.binding.viewPager.currentItem == page }
            video.binding.buttonContinue.performClick()
        }
        waitFor("name screen") { board(activity) is FragmentBoardName }
        val name = board(activity) as FragmentBoardName
        name.binding.editName.setText(typed)
        name.binding.buttonContinue.performClick()
        waitFor("home") { activity.supportFragmentManager.findFragmentById(R.id.main_content) is HomeFragmentMap }
        return name
    }

    @Test
    fun newDeviceGoesThroughIntroAndNameToHome() {
        val (activity, video) = intro()
        val name = nameAndContinue(activity, video, "anna")
        // "anna" was typed and "Anna" reads back, so the name screen capitalised the entry.
        assertEquals("Anna", name.binding.editName.text.toString())
        // The token the model signed in with is the one stored in the Login row.
        assertEquals(activity.viewModel.login!!.accessToken, DbProvider(context).user!!.accessToken)
        // Read back from the server, so the capitalised name was saved, not only shown.
        assertEquals("Anna", call { activity.viewModel.rest.getUser() }!!.data!!.name)
    }

    @Test
    fun pagesTurnBothWaysWithIndicatorsAndLinksOpen() {
        val (activity, video) = intro()
        val pager = video.binding.viewPager
        // The pager's pages live in the board's fragment manager under the adapter's tags.
        val page = { i: Int -> (video.childFragmentManager.findFragmentByTag("f$i") as VideoPageFragment).binding }
        // Page views exist only once the pager has built them, so the first is awaited before its
        // binding is read.
        waitFor("first page") { video.childFragmentManager.findFragmentByTag("f0")?.view != null }
        assertEquals("Locate your family and\nfriends in real time", page(0).itemText.text.toString())
        // The first page has no image; the third has one with a drawable.
        assertFalse(page(0).itemImage.isVisible)
        assertEquals(listOf(0, 0, 0), indicators(video))

        video.binding.viewNext.performClick()
        waitFor("second page") { pager.currentItem == 1 }
        video.binding.viewNext.performClick()
        waitFor("third page") { pager.currentItem == 2 && video.childFragmentManager.findFragmentByTag("f2")?.view != null }
        assertEquals("Add places and track\nthem easily", page(2).itemText.text.toString())
        assertTrue(page(2).itemImage.isVisible && page(2).itemImage.drawable != null)
        // An indicator reads 100 once its page has been passed and 0 otherwise. On the third page
        // the first two are full, and going back to the second clears the second.
        assertEquals(listOf(100, 100, 0), indicators(video))
        video.binding.viewPrev.performClick()
        waitFor("back to the second page") { pager.currentItem == 1 }
        assertEquals(listOf(100, 0, 0), indicators(video))

        val app = shadowOf(context as Application)
        for ((row, url) in listOf(video.binding.itemTerms to R.string.terms, video.binding.itemPrivacy to R.string.privacy)) {
            row.performClick()
            // nextStartedActivity takes the latest started intent off the queue, so each row's
            // click is checked on its own.
            val opened = app.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to context.getString(url), opened.action to opened.dataString)
        }
    }

    @Test
    fun withoutAMessagingTokenTheDeviceStillLogsIn() {
        // Makes the messaging token request fail. intro() reaching the video screen is the whole
        // check, since waitFor fails on timeout otherwise.
        FirebaseMessaging.failure = Exception("no messaging token")
        intro()
    }

    @Test
    fun emptyNameStillCreatesTheUser() {
        val (activity, video) = intro()
        // An empty name still passes through Continue to home.
        nameAndContinue(activity, video, "")
        assertNotNull(DbProvider(context).user)
        // The server keeps the empty name as given.
        assertEquals("", call { activity.viewModel.rest.getUser() }!!.data!!.name)
    }
}
