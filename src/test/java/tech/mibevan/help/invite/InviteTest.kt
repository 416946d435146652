/*
 * Robolectric tests of the invite flow in MainActivity: sending an invite by phone number from the
 * people tab or the top sheet, the paywall for unpaid users, joining with a six-field code, the
 * country shown beside the number, and the rate dialog that follows a send. Each test starts with
 * home, which optionally records a purchase, stores a login, launches the activity and returns
 * only once the people map's invite form exists and the billing status matches. The helpers read
 * the top-sheet fragment from content_behavior and the people list from the HomeFragmentMap in
 * main_content, so they work only after home. Server state is checked with call, either on the
 * activity's REST client or on a second signed-in device.
 */
package tech.mibevan.help.invite

import android.app.Dialog
import android.os.Bundle
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import tech.mibevan.help.AppTestBase
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.adapters.InvitesAdapter
import tech.mibevan.help.adapters.PeopleAdapter
import tech.mibevan.help.data.Invite
import tech.mibevan.help.data.People
import tech.mibevan.help.database.DbProvider
import tech.mibevan.help.fragments.HomeFragmentMap
import tech.mibevan.help.fragments.board.FragmentPayNowBilling
import tech.mibevan.help.fragments.invite.FragmentJoinCode
import tech.mibevan.help.fragments.invite.FragmentSearchCountry
import tech.mibevan.help.fragments.invite.FragmentSendInviteBase
import tech.mibevan.help.fragments.invite.FragmentSendInviteTop
import tech.mibevan.help.fragments.invite.FragmentWaitingInvite

@RunWith(RobolectricTestRunner::class)
class InviteTest : AppTestBase() {

    /**
     * Set by home; the first test replaces it with a second launch, and every helper reads
     * whichever activity is current.
     */
    lateinit var activity: MainActivity
    /**
     * Kept so that the first test can drive the lifecycle through pause, stop, save, restart and
     * resume.
     */
    lateinit var controller: ActivityController<MainActivity>

    /** A known device opens home; a paid one has a purchase recorded first. */
    private fun home(paid: Boolean = false) {
        // The purchase is recorded before launch, and the billing wait below requires activity.pay
        // to equal paid, so home does not return while the billing status differs from the one
        // requested.
        if (paid) BillingClient.recordPurchaseForTest("week_onboard")
        storeLogin()
        controller = launch()
        activity = controller.get()
        // The people map's invite form must exist because send uses it; a non-null actionPay shows
        // that a billing answer has arrived, not just the default value of pay.
        waitFor("home") { (activity.supportFragmentManager.findFragmentById(R.id.main_content) as? HomeFragmentMap)?.fragmentPeople?.fragmentInviteBase != null }
        waitFor("billing status") { activity.pay == paid && activity.viewModel.actionPay.value != null }
    }

    /**
     * A getter evaluated on every read, so code that stores it before a tap and compares
     * afterwards sees whichever fragment now fills content_behavior.
     */
    private val top get() = activity.supportFragmentManager.findFragmentById(R.id.content_behavior)
    /**
     * Throws if main_content does not hold a HomeFragmentMap or if its people part is null.
     */
    private val people get() = (activity.supportFragmentManager.findFragmentById(R.id.main_content) as HomeFragmentMap).fragmentPeople!!
    private val peopleRows: RecyclerView get() = people.fragmentPeople!!.binding.recyclerViewPeoples
    /**
     * Null when no dialog has been shown or the latest one is no longer showing; the last test
     * relies on this to prove the rate dialog did not return.
     */
    private fun rateDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * Fills in the number and taps buttonPay; the caller handles the rate dialog or paywall that
     * follows.
     */
    private fun send(form: FragmentSendInviteBase, number: String) {
        form.binding.editNumber.setText(number)
        form.binding.buttonPay.performClick()
    }

    /** Taps a people-list row: the last two are the invite and join-code rows. */
    private fun tapRow(fromEnd: Int) {
        waitFor("people list") { peopleRows.childCount > 0 }
        // Stores the fragment shown before the click so it can be compared by identity; the wait
        // ends only when a different instance fills the sheet.
        val before = top
        // With fromEnd 2 this taps the second-to-last child (the invite row), and with 1 it taps
        // the last child (the join-code row); it indexes laid-out children, so both rows must be
        // on screen.
        peopleRows.getChildAt(peopleRows.childCount - fromEnd).performClick()
        waitFor("top sheet") { top !== before }
        // The new sheet is expanded before the caller reads its form or clicks in it.
        sheet(activity, BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Moves the clock on, as the map's camera animates, until the expanded top sheet shows the
     * waiting invites; returns the phones in that list.
     */
    private fun waitingList(): List<String> {
        // A lambda rather than a value, so each check reads the current top fragment again; it
        // returns null while the sheet holds anything other than FragmentWaitingInvite.
        val rows = { (top as? FragmentWaitingInvite)?.binding?.recyclerInvite }
        settle("the waiting invites in the open sheet") {
            // The condition needs both the sheet around fragmentTop to be expanded and at least
            // one invite row to be bound.
            BottomSheetBehavior.from(activity.fragmentTop!!.requireView()).state == BottomSheetBehavior.STATE_EXPANDED && (rows()?.childCount ?: 0) > 0
        }
        // Reads the adapter's data rather than the views, so rows scrolled off screen still count;
        // filterIsInstance drops any item that is not an Invite.
        return (rows()!!.adapter as InvitesAdapter).list.filterIsInstance<Invite>().map { it.phone }
    }

    /**
     * Null until the list has a PeopleAdapter; only People items are kept, so the trailing invite
     * and join-code rows never appear among the names.
     */
    private fun names() = (peopleRows.adapter as PeopleAdapter?)?.list?.filterIsInstance<People>()?.map { it.name }

    @Test
    fun paidUserInvitesByNumberAndSecondDeviceJoinsWithTheCode() {
        home(paid = true)
        // The user has had the app in the background once.
        controller.pause().stop().saveInstanceState(Bundle()).restart().resume()
        // From the invite form in the open top sheet.
        tapRow(2)
        // The cast fails unless tapRow(2) put the invite form in the sheet.
        send(top as FragmentSendInviteTop, "+39 06 1234 5678")
        // The rate dialog must be showing after the send; buttonNot closes it without a rating,
        // and only then is the waiting list read.
        rateDialog()!!.findViewById<View>(R.id.buttonNot).performClick()

        // A single invite whose phone is exactly the typed text, spaces included.
        assertEquals(listOf("+39 06 1234 5678"), waitingList())
        // The contact screen has gone back off the people tab.
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.contentPeoples))

        // single() fails unless the server holds exactly one invite, so a duplicate send also
        // fails here; the invite's code is what the second device redeems.
        val code = call { activity.viewModel.rest.getInvites() }!!.data!!.single().code
        val bob = signIn("device-Bob", "Bob")
        // Accepting the code must return exactly one entry.
        assertEquals(1, call { bob.acceptFriendRequest(code) }!!.data!!.size)
        // The app lists Bob from its next start.
        activity = launch().get()
        // The safe calls keep the condition false, rather than throwing, until the new activity's
        // people list exists.
        waitFor("Bob in the people list") { (activity.supportFragmentManager.findFragmentById(R.id.main_content) as? HomeFragmentMap)?.fragmentPeople?.fragmentPeople?.let { names() } == listOf("", "Bob") }
    }

    @Test
    fun unpaidUserGetsThePaywallAndNoRequestIsMade() {
        home()
        // Sent from the people tab's own form, not from the top sheet.
        send(people.fragmentInviteBase!!, "+1 555 0100")
        // The paywall's button pulses for ever: frames now run only as the clock is moved on.
        ShadowChoreographer.setPaused(true)
        // The test looks for the paywall only after a star is chosen in the rate dialog.
        rateDialog()!!.findViewById<View>(R.id.star_2).performClick()
        // Because frames are paused, this loop moves the main looper's clock on by itself in 20 ms
        // steps and fails after ten seconds of real time.
        val end = System.currentTimeMillis() + 10_000
        while (activity.supportFragmentManager.findFragmentById(R.id.fragmentBilling) !is FragmentPayNowBilling) {
            if (System.currentTimeMillis() > end) fail("no paywall")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The short real sleep gives other threads time to post their results between clock
            // steps.
            Thread.sleep(5)
        }
        assertEquals(View.VISIBLE, activity.binding.fragmentBilling.visibility)
        // The server holds no invite, so the unpaid send never reached it.
        assertEquals(0, call { activity.viewModel.rest.getInvites() }!!.data!!.size)
    }

    @Test
    fun joinCodeFieldsAreUpperCasedAndOnlyARightCodeAddsAFriend() {
        home()
        // Taps the join-code row, types the code one lower-case character per field, checks that
        // the fields show it upper-cased with focus on the last field, saves, and waits for the
        // reply.
        fun join(code: String) {
            tapRow(1)
            val form = (top as FragmentJoinCode).binding
            val fields = listOf(form.editText1, form.editText2, form.editText3, form.editText4, form.editText5, form.editText6)
            // For example, "XYZ-XYZ" becomes "xyzxyz" and field i gets character i; a code longer
            // than six characters would index past the six fields.
            code.replace("-", "").lowercase().forEachIndexed { i, c -> fields[i].setText(c.toString()) }
            // Lower case went in, so the upper-case result can only come from the fields
            // themselves.
            assertEquals(code.replace("-", ""), fields.joinToString("") { it.text })
            assertTrue(fields[5].hasFocus())
            form.buttonSave.performClick()
            // The loader returning to GONE is taken as the server's reply to the save.
            waitFor("the reply") { form.loader.visibility == View.GONE }
        }
        // A code no account was given; the friend count must stay at zero.
        join("XYZ-XYZ")
        assertEquals(0, call { activity.viewModel.rest.getFriends() }!!.data!!.size)

        val bob = signIn("device-Bob", "Bob")
        // The second device's own invite code, read from the server, is the right code.
        join(call { bob.getUser() }!!.data!!.invite_code)
        waitFor("Bob in the people list") { names() == listOf("", "Bob") }
    }

    @Test
    fun typedDialCodeOrPickedCountryIsShownOnTheInviteForm() {
        // A SIM from a country the list lacks: no country is chosen before the user types.
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setSimCountryIso("cw")
        home()
        // No country is chosen yet, so the country layout on the people tab's form stays hidden.
        assertEquals(View.GONE, people.fragmentInviteBase!!.binding.layoutCountry.visibility)
        val form = people.fragmentInviteBase!!.binding
        // The form must move the dial code +44 into countryCode and leave the rest in the field,
        // leading space included.
        form.editNumber.setText("+44 20 7946 0000")
        waitFor("United Kingdom") { form.countryCode.text.toString() == "+44" }
        assertEquals(" 20 7946 0000", form.editNumber.text.toString())

        // From the top invite form, the country list goes back to that form.
        tapRow(2)
        (top as FragmentSendInviteTop).binding.layoutCountry.performClick()
        waitFor("countries") { top is FragmentSearchCountry }
        sheet(activity, BottomSheetBehavior.STATE_EXPANDED)
        val countries = (top as FragmentSearchCountry).binding
        countries.itemSearch.setText("France")
        // The search must narrow the list to a single row, and that row is then clicked.
        waitFor("France alone") { countries.recyclerCountries.childCount == 1 }
        countries.recyclerCountries.getChildAt(0).performClick()
        waitFor("invite form") { top is FragmentSendInviteTop }
        // The picked country's code replaces what the top form showed.
        assertEquals("+33", (top as FragmentSendInviteTop).binding.countryCode.text.toString())
    }

    @Test
    fun rateDialogShowsOnlyTheFirstTime() {
        home(paid = true)
        // Sent from the people tab's form while the location-info sheet is open.
        sheet(activity, BottomSheetBehavior.STATE_EXPANDED)
        send(people.fragmentInviteBase!!, "+1 555 0100")
        // This test answers the dialog once, with three stars; the dialog_rate check at the end
        // follows from that.
        rateDialog()!!.findViewById<View>(R.id.star_3).performClick()
        assertEquals(listOf("+1 555 0100"), waitingList())
        // A user reads the list a moment before going back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.onBackPressed()
        // Back closes the waiting list, and the sheet is collapsed before the second send.
        sheet(activity, BottomSheetBehavior.STATE_COLLAPSED)

        send(people.fragmentInviteBase!!, "+1 555 0101")
        // No dialog is showing after the second send.
        assertNull(rateDialog())
        // Sorted, so the test does not depend on the order in which the server returns the two
        // invites.
        assertEquals(listOf("+1 555 0100", "+1 555 0101"), waitingList().sorted())
        // The dialog_rate flag on the user in the local database is true after the first answer.
        assertTrue(DbProvider(context).user!!.dialog_rate)
    }
}
