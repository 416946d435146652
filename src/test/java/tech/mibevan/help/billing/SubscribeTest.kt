/*
 * Exercises Subscribe directly, with no activity. After the billing client is reset, initialize
 * reports ready and isPremium reports false. getBillings is asked for month, quarter and week, and
 * it returns only month and week, in that order. Both come back with price, currency and period
 * text filled in, plus the month's introductory offer.
 */
package tech.mibevan.help.billing

import android.os.Looper
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscribeTest {

    @Before
    fun setUp() = BillingClient.resetForTest()

    @Test
    fun startsUnpaidAndReadsOffersFromTheCatalog() {
        val subscribe = Subscribe(RuntimeEnvironment.getApplication())
        var ready: Boolean? = null
        var premium: Boolean? = null
        subscribe.initialize { found ->
            ready = found
            subscribe.isPremium { premium = it }
        }
        // Idling runs anything posted to the main looper before ready and premium are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, ready)
        assertEquals(false, premium)

        val billings = runBlocking {
            subscribe.getBillings(arrayListOf(Subscribe.MONTH_ONBOARD, Subscribe.QUARTER_ONBOARD, Subscribe.WEEK_ONBOARD))
        }
        // The quarter id was asked for but is missing from the result, so absent products are
        // dropped from the list.
        assertEquals(listOf(Subscribe.MONTH_ONBOARD, Subscribe.WEEK_ONBOARD), billings.map { it.productId })
        val month = billings[0]
        assertEquals("$9.99", month.price)
        assertEquals("month", month.priceText)
        assertEquals("USD", month.currency)
        // Held as a float of 9.99 and compared within 0.001.
        assertEquals(9.99f, month.priceAmountMicros, 0.001f)
        assertEquals("$0.99", month.introductory!!.price)
        assertEquals("P3D", month.introductory!!.subscriptionPeriod)
        // The week product has no introductory offer.
        assertEquals("week", billings[1].priceText)
        assertNull(billings[1].introductory)
    }
}
