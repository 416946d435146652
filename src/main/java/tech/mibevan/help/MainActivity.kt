/*
 * Runs the app's main screen: it counts launches, starts billing to learn whether the user is
 * premium, then shows the onboarding board, and reports each completed purchase to three analytics
 * sinks. purchase() fills eventValues and facebookValues with product details and starts the
 * billing flow. The purchaseAction observer later adds the order data and sends both maps, so
 * purchase() must run first for price and currency to be included. A bottom sheet hosted by
 * fragmentTop is opened through open() and closed through hideTop() or back. The saveInstanceState
 * flag tracks whether back-stack pops are still allowed.
 */
package tech.mibevan.help

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.mibevan.help.billing.InApp
import tech.mibevan.help.billing.Subscribe
import tech.mibevan.help.data.PlaceType
import tech.mibevan.help.databinding.ActivityMainBinding
import tech.mibevan.help.fragments.FragmentBehavior
import tech.mibevan.help.fragments.HomeFragmentMap
import tech.mibevan.help.fragments.board.FragmentBoard
import tech.mibevan.help.fragments.board.FragmentPayNowBilling
import tech.mibevan.help.fragments.place.FragmentMapPlace

class MainActivity : PermissionActivity() {

    lateinit var binding: ActivityMainBinding
    /**
     * Fragment in R.id.fragmentBehavior; its root view is the bottom sheet, and it receives
     * whatever fragment open() passes in.
     */
    var fragmentTop: FragmentBehavior? = null
    private var fragmentBehavior: BottomSheetBehavior<View>? = null
    var subscribeHelp: Subscribe? = null
    /**
     * Premium state: set from the isPremium check and forced to true on purchase, then posted to
     * viewModel.actionPay each time.
     */
    var pay = false
    /**
     * True from onSaveInstanceState until the next onResume or onRestoreInstanceState;
     * popBackStack checks it.
     */
    var saveInstanceState = false

    /**
     * Shared with purchase(), which clears and fills both maps; the purchase observer then adds
     * order_id and purchase_token before sending them.
     */
    val eventValues = HashMap<String, Any>()
    val facebookValues = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // The stored count defaults to 0, so the first launch stores 1.
        val openCount = prefs.getInt("openCount", 0) + 1
        App.openCount = openCount
        prefs.edit().putInt("openCount", openCount).apply()

        val countryDefault = Utils.getDetectedCountry(this, "US")
        viewModel.getCountry(countryDefault)

        subscribeHelp = Subscribe(this)

        subscribeHelp?.also { subscribe ->

            subscribe.initialize {
                subscribe.isPremium { premium ->
                    pay = premium
                    viewModel.actionPay.postValue(pay)

                    // getBillings runs on the IO dispatcher; the fragment replace then switches to
                    // Main, because transactions must run on the UI thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        subscribeHelp?.getBillings(
                            arrayListOf(
                                Subscribe.WEEK_ONBOARD,
                                Subscribe.QUARTER_ONBOARD
                            )
                        )
                        withContext(Dispatchers.Main) {
                            // commitAllowingStateLoss lets the replace go through even if the
                            // activity state was already saved while billing was answering.
                            if (isActive) supportFragmentManager.beginTransaction()
                                .replace(R.id.main_content, FragmentBoard())
                                .commitAllowingStateLoss()
                        }
                    }
                }
            }

            subscribe.purchaseAction.observe(this) {
                pay = true
                val prefs = PreferenceManager.getDefaultSharedPreferences(this)
                // Hours elapsed since install
                val time = (System.currentTimeMillis() - prefs.getLong("time_install", 0)) / 3600000
                // Hours are bucketed by integer days. For example, 23 h gives 0 days, so
                // "24h_purchase"; 30 h gives 1, so "week_purchase"; 200 h gives 8, so "". A
                // missing time_install reads as 0, which makes the elapsed time huge and the label
                // "".
                val onBoard = when {
                    time / 24 < 1 -> {
                        "24h_purchase"
                    }
                    time / 24 <= 7 -> {
                        "week_purchase"
                    }
                    else -> {
                        ""
                    }
                }

                App.sendLog("Successful Payment $onBoard")

                // Only the weekly and monthly onboarding products get a product-specific log.
                // Other products log nothing extra here.
                when (it.products.firstOrNull()) {
                    Subscribe.WEEK_ONBOARD -> {
                        App.sendLog("payment_screen_week_successful")
                    }
                    Subscribe.MONTH_ONBOARD -> {
                        App.sendLog("payment_screen_month_successful")
                    }
                }

                // Adds order data to the product details that purchase() already put in these
                // maps.
                eventValues["order_id"] = it.orderId
                eventValues["purchase_token"] = it.purchaseToken
                facebookValues.putString("order_id", it.orderId)
                facebookValues.putString("purchase_token", it.purchaseToken)

                // The same event name and bundle go to App.fbAnalytic and the Facebook logger, and
                // AppsFlyer gets the map version.
                val logger = AppEventsLogger.newLogger(this)
                App.fbAnalytic?.logEvent("subs_purchase_completed", facebookValues)
                logger.logEvent("subs_purchase_completed", facebookValues)
                AppsFlyerLib.getInstance()
                    .logEvent(
                        this,
                        "subs_purchase_completed",
                        eventValues,
                        object : AppsFlyerRequestListener {
                            override fun onSuccess() {
                                Log.e("AppsFlyerLib", "success pay")
                            }

                            override fun onError(p0: Int, p1: String) {
                                Log.e("AppsFlyerLib", "error pay $p0 - $p1")
                            }
                        })
                viewModel.actionPay.postValue(pay)
            }
        }

        // The sheet starts hidden. Its callback treats both collapsed and hidden as dismissed.
        fragmentTop = supportFragmentManager.findFragmentById(R.id.fragmentBehavior) as FragmentBehavior
        fragmentTop?.let { fragment ->
            fragmentBehavior = BottomSheetBehavior.from(fragment.view as View)
            fragmentBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

            fragmentBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // On dismissal the keyboard is closed, the sheet content is cleared and the
                    // host fragment is hidden, so the next open() starts empty.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN ||
                        newState == BottomSheetBehavior.STATE_COLLAPSED
                    ) {
                        Utils.hideKeyboard(bottomSheet)
                        fragmentTop?.clearFragment()
                        fragmentTop?.also {
                            supportFragmentManager.beginTransaction().hide(it)
                                .commitAllowingStateLoss()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // slideOffset runs from 0 when collapsed to 1 when expanded, and goes negative
                    // toward hidden, so the background fades with the sheet.
                    binding.viewBackground.alpha = slideOffset
                }
            })
        }
    }

    /**
     * The purchase result does not return here; it arrives through the purchaseAction observer
     * registered in onCreate.
     */
    fun purchase(item: InApp) {
        eventValues.clear()
        facebookValues.clear()

        eventValues["price"] = item.price
        eventValues["currency"] = item.currency
        eventValues["product_id"] = item.productId
        eventValues["trial"] = item.freeTrialPeriod
        facebookValues.putString("price", item.price)
        facebookValues.putString("currency", item.currency)
        facebookValues.putString("product_id", item.productId)
        facebookValues.putBoolean("trial", item.freeTrialPeriod)

        subscribeHelp?.purchaseProduct(this as AppCompatActivity, item.productId)
    }

    /**
     * Returns true when the sheet was not expanded, so back may proceed. If it was expanded, it
     * collapses it and returns false, and the collapse then triggers the callback that clears and
     * hides the sheet.
     */
    fun hideTop(): Boolean {
        Utils.hideKeyboard(binding.root)
        var isBack = true
        if (fragmentBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            fragmentBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            isBack = false
        }
        Log.e("tr", "hideTop $isBack")
        return isBack
    }

    /**
     * The sheet is collapsed first, then the host is shown and given the new fragment. Expansion
     * is posted 200 ms later on the main looper.
     */
    override fun open(fragment: Fragment) {
        hideTop()
        fragmentTop?.also {
            supportFragmentManager.beginTransaction().show(it).commitAllowingStateLoss()
            it.init(fragment)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            fragmentBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }, 200)
    }

    /**
     * The action value reaches FragmentPayNowBilling as the "action" argument, and the container
     * is made visible before the fragment is placed in it.
     */
    fun openBilling(action: Int) {
        Log.e("tr", "fragment openBilling")
        Utils.showView(binding.fragmentBilling)
        supportFragmentManager.beginTransaction().replace(R.id.fragmentBilling,
            FragmentPayNowBilling().also {
                val args = Bundle()
                args.putInt("action", action)
                it.arguments = args
            }
        ).commitAllowingStateLoss()
    }

    /**
     * Pops every entry down to and including the one named by stack, such as the "Place" entry
     * added by openMapPlaceAddress.
     */
    fun popBackStack(stack: String) {
        // Popping the back stack after the state has been saved throws IllegalStateException, so
        // the pop is skipped while the flag is set. The flag is cleared when the activity is
        // resumed or restored.
        if (!saveInstanceState)
            supportFragmentManager.popBackStack(stack, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun onDestroy() {
        // Billing resources are released before the activity is torn down.
        subscribeHelp?.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveInstanceState = true
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        saveInstanceState = false
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        saveInstanceState = false
        super.onRestoreInstanceState(savedInstanceState)
    }


    /**
     * checkPermission is called after the map replaces the board in the main content area.
     */
    fun openHome() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_content, HomeFragmentMap())
            .commitAllowingStateLoss()
        checkPermission()
    }


    /**
     * Named "Place" so that back or popBackStack("Place") removes the place screen.
     */
    fun openMapPlaceAddress(placeType: PlaceType) {
        hideTop()
        supportFragmentManager.beginTransaction()
            .replace(R.id.contentPlaces, FragmentMapPlace.getInstance(placeType))
            .addToBackStack("Place")
            .commitAllowingStateLoss()
    }

    /**
     * Back is handled in order: first the billing overlay, then an expanded sheet, then the
     * default. The overlay's fragment is swapped for EmptyFragment only in the hide callback,
     * after the view is hidden.
     */
    override fun onBackPressed() {
        if (binding.fragmentBilling.isVisible) {
            Utils.hideView(binding.fragmentBilling) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentBilling, EmptyFragment())
                    .commitAllowingStateLoss()
            }
        } else if (hideTop()) super.onBackPressed()
    }
}
