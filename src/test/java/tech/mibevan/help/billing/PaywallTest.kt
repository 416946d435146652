/*
 * Drives the paywall from the home map's pay button. It opens the panel and checks that both Close
 * and back hide it, then checks the week and month offer texts. It also checks which product
 * button starts disabled and that choosing a product writes its id to activity.eventValues. It
 * then confirms that nothing becomes paid by itself. Finally it records a month purchase through
 * the billing client's test hook and waits until the app is paid, the pay button and panel are
 * hidden, the purchase is acknowledged and its order id is logged.
 */
package tech.mibevan.help.billing

import android.view.View
import androidx.core.view.isVisible
import com.android.billingclient.api.BillingClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import tech.mibevan.help.AppTestBase
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.fragments.HomeFragmentMap
import tech.mibevan.help.fragments.board.FragmentPayNowBilling

@RunWith(RobolectricTestRunner::class)
class PaywallTest : AppTestBase() {

    /**
     * Uses settle, so the clock moves and the panel can finish appearing. It returns only when the
     * billing container and the fragment's in-app layout are both visible.
     */
    private fun openPaywall(activity: MainActivity, payButton: View): FragmentPayNowBilling {
        payButton.performClick()
        settle("the offers") {
            val pay = activity.supportFragmentManager.findFragmentById(R.id.fragmentBilling) as? FragmentPayNowBilling
            activity.binding.fragmentBilling.isVisible && pay?.view != null && pay.binding.layoutInApps.isVisible
        }
        return activity.supportFragmentManager.findFragmentById(R.id.fragmentBilling) as FragmentPayNowBilling
    }

    @Test
    fun paywallOffersWeekAndMonthAndATestPurchaseMakesTheAppPaid() {
        // The Subscribe button pulses for ever: frames run only as the clock moves, or idle() never ends.
        ShadowChoreographer.setPaused(true)
        storeLogin()
        val activity = launch().get()
        // Waits for fragmentPeople's view, because the pay button lives in its binding.
        settle("home") { (activity.supportFragmentManager.findFragmentById(R.id.main_content) as? HomeFragmentMap)?.fragmentPeople?.view != null }
        val payButton = (activity.supportFragmentManager.findFragmentById(R.id.main_content) as HomeFragmentMap).fragmentPeople!!.binding.itemPay
        assertTrue(payButton.isVisible)

        // Close and back both hide the panel.
        openPaywall(activity, payButton).binding.buttonClose.performClick()
        settle("closed") { !activity.binding.fragmentBilling.isVisible }
        openPaywall(activity, payButton)
        // Back is sent straight to the activity.
        activity.onBackPressed()
        settle("closed by back") { !activity.binding.fragmentBilling.isVisible }

        val pay = openPaywall(activity, payButton).binding
        assertEquals("$4.99/week", pay.titleWeek.text.toString())
        assertEquals("$4.99 per week", pay.textWeek.text.toString())
        assertEquals("$0.99 offer", pay.titleMonth.text.toString())
        assertEquals("3 days then $9.99 per month", pay.textMonth.text.toString())
        // The month is chosen first; picking the week starts its purchase flow.
        assertFalse(pay.buttonMonth.isEnabled)
        // Clicking week records the week product id at once.
        pay.buttonWeek.performClick()
        assertEquals(Subscribe.WEEK_ONBOARD, activity.eventValues["product_id"])
        pay.buttonMonth.performClick()
        // Subscribe acts on the chosen month, so product_id now holds the month's id.
        pay.buttonSubscribe.performClick()
        assertEquals(Subscribe.MONTH_ONBOARD, activity.eventValues["product_id"])
        // Nobody pays in the stand-in: the app stays unpaid.
        settle("a while") { true }
        assertFalse(activity.pay)
        assertTrue(payButton.isVisible)

        // Records a month purchase in the billing client's test state. No button is clicked, so
        // the wait below depends on the app picking it up.
        val purchase = BillingClient.recordPurchaseForTest(Subscribe.MONTH_ONBOARD)
        settle("paid") { activity.pay && !payButton.isVisible && !activity.binding.fragmentBilling.isVisible }
        // The app must have acknowledged the purchase it found.
        assertTrue(purchase.isAcknowledged)
        assertEquals(purchase.orderId, activity.eventValues["order_id"])
    }
}
