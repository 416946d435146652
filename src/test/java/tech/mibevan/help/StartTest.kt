/*
 * Checks MainActivity's two start paths. With no stored Login, the device signs in and the video
 * onboarding shows, unpaid, with a user in the model. With a stored Login, the home map opens and
 * the stored token is replaced by the new session's.
 */
package tech.mibevan.help

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.mibevan.help.fragments.HomeFragmentMap
import tech.mibevan.help.fragments.board.FragmentBoardVideo

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTestBase() {

    @Test
    fun newDeviceSignsInAndOpensOnboarding() {
        val activity = launch().get()
        waitFor("onboarding") { activity.supportFragmentManager.findFragmentById(R.id.content_board) is FragmentBoardVideo }
        assertEquals(false, activity.pay)
        assertTrue(activity.viewModel.user != null)
    }

    @Test
    fun knownDeviceOpensHome() {
        // Stored before launch so the activity finds it as it starts.
        storeLogin()
        val activity = launch().get()
        waitFor("home") { activity.supportFragmentManager.findFragmentById(R.id.main_content) is HomeFragmentMap }
        // The stored Login now holds the new session's token.
        assertTrue(activity.viewModel.localLogin!!.accessToken != "old")
    }
}
