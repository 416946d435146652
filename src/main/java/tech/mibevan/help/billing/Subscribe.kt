/*
 * Wraps Google Play Billing for subscriptions. initialize builds and connects a BillingClient, and
 * once setup finishes it queries details for the onboarding products and posts them to
 * productsWithProductDetails as a map keyed by product id. purchaseProduct and getBillings read
 * that map, so they find products only after the query has posted it. Purchases delivered to the
 * client's listener go to acknowledge, which acknowledges them on an IO coroutine and then posts
 * them to purchaseAction. isPremium asks the same client for owned subscriptions, and onDestroy
 * ends its connection.
 */
package tech.mibevan.help.billing

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.mibevan.help.App.Companion.sendLog

/**
 * The context is read only in initialize, where it builds the BillingClient.
 */
class Subscribe(var context: Context) {

    companion object {
        val WEEK_ONBOARD = "week_onboard"
        val MONTH_ONBOARD = "month_onboard"
        val QUARTER_ONBOARD = "quarter_onboard"
        val MONTH = "month_trial"
        val WEEK = "week_trial"
        val QUARTER= "quartal_trial"
        /**
         * Only these two ids are sent in queryProductDetails, so lookups by the other constants
         * find no details from that query; count in the response handler is this list's size, 2.
         */
        private val LIST_OF_PRODUCTS = listOf(WEEK_ONBOARD, MONTH_ONBOARD)
    }

    /**
     * Sorts a raw billing response code into categories; the details callback uses only isOk and
     * isTerribleFailure, and every other code falls through to its else branch.
     */
    @JvmInline
    private value class BillingResponse(val code: Int){
        fun isOk(): Boolean = code == BillingResponseCode.OK
        fun isRecoverableError(): Boolean = code in setOf(
            BillingResponseCode.ERROR,
            BillingResponseCode.SERVICE_DISCONNECTED,
        )

        fun isNonrecoverableError(): Boolean = code in setOf(
            BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingResponseCode.BILLING_UNAVAILABLE,
            BillingResponseCode.DEVELOPER_ERROR,
        )
        val canFailGracefully: Boolean
            get() = code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
        fun isTerribleFailure(): Boolean = code in setOf(
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
            BillingClient.BillingResponseCode.USER_CANCELED,
            )
    }

    /**
     * Null until initialize assigns it; before that every ?. call on it does nothing and never
     * invokes the caller's listener.
     */
    var billingClient: BillingClient? = null
    var purchaseAction = MutableLiveData<Purchase>()

    /**
     * Product id to details, posted by the details query; an empty map means the query succeeded
     * but returned no products.
     */
    val productsWithProductDetails = MutableLiveData<Map<String, ProductDetails>>()

    fun initialize(listener: (Boolean) -> Unit) {
        // The purchases listener acts only on an OK result with a non-null list, and only the
        // first purchase in that list is passed to acknowledge.
        val billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener { billingResult, listPurchases ->
                if (billingResult.responseCode == BillingResponseCode.OK && listPurchases != null) {
                    val purchase = listPurchases[0]
                    acknowledge(purchase)
                }
            }
            .build()
        // Connection is asynchronous; when setup finishes, the product query runs and the caller's
        // listener is handed through to it.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                queryProductDetails(listener)
            }

            override fun onBillingServiceDisconnected() {

            }
        })
        // queryProductDetails reads this field rather than the local, so the query uses the client
        // stored here.
        this.billingClient = billingClient
    }

    private fun queryProductDetails(listener: (Boolean) -> Unit) {
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(LIST_OF_PRODUCTS.map { id ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(id)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                })
                .build()
        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            //process returned productDetailsList
            val code = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            when {
                BillingResponse(code).isOk() -> {
                    val count = LIST_OF_PRODUCTS.size
                    // An OK response with no products still yields false, and an empty map is
                    // posted so observers see a value.
                    if (productDetailsList.isEmpty()) {

                        productsWithProductDetails.postValue(emptyMap())
                        Log.e("tr", "onProductDetailsResponse: Expected ${count}, Found null ProductDetails. " +
                                "Check to see if the products you requested are correctly published " +
                                "in the Google Play Console.")
                        sendLog("Billings isNullOrEmpty")
                        listener.invoke(false)
                        return@queryProductDetailsAsync
                    }

                    // associateBy keeps the last details for a repeated id and logs each entry on
                    // the way.
                    val productsMap = productDetailsList.associateBy {
                        Log.e("tr", "$it")
                        it.productId
                    }
                    val newCount = productsMap.size
                    // A partial result is only logged, not treated as failure: if 1 of 2 ids comes
                    // back, the listener still gets true and the map holds one entry.
                    if (newCount == count) {
                        Log.i("tr", "onProductDetailsResponse: Found ${newCount} ProductDetails")
                        sendLog("Billings == count")
                    } else {
                        sendLog("Billings != count")
                        Log.e("tr", "onProductDetailsResponse: Expected ${count}, Found ${newCount} ProductDetails. " +
                                        "Check to see if the products you requested are correctly published " +
                                        "in the Google Play Console.")
                    }
                    Log.wtf("tr", "productsWithProductDetails: $productsWithProductDetails")
                    listener.invoke(true)
                    productsWithProductDetails.postValue(productsMap)
                    return@queryProductDetailsAsync
                }
                // Codes such as USER_CANCELED or ITEM_UNAVAILABLE get a wtf log; every non-OK
                // branch, this one or else, reports false to the listener.
                BillingResponse(code).isTerribleFailure() -> {
                    Log.wtf("tr", "onProductDetailsResponse: $code $debugMessage")
                    sendLog("Billings $code $debugMessage")
                    listener.invoke(false)
                }
                else -> {
                    Log.e("tr", "onProductDetailsResponse: $code $debugMessage")
                    sendLog("Billings $code $debugMessage")
                    listener.invoke(false)
                }
            }
        }
    }

    /**
     * The response code is ignored; the answer is true when any returned subscription is in
     * PURCHASED state, so pending purchases do not count.
     */
    fun isPremium(listener: (Boolean) -> Unit) {
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { _, purchases ->

            listener.invoke( purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED })



        }
    }

    /**
     * Builds flow parameters for one product using the chosen offer token.
     */
    private fun billingFlowParamsBuilder(
        productDetails: ProductDetails,
        offerToken: String
    ) =
        BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
            .build()

    /**
     * Walks every pricing phase of every offer and keeps the token of the offer owning the single
     * cheapest phase; with offer A phases [0, 4990000] and offer B [2990000], the 0-micros phase
     * picks A, and the strict less-than keeps the earlier offer on ties.
     */
    private fun leastPricedOfferToken(
        offerDetails: List<ProductDetails.SubscriptionOfferDetails>
    ) = run {
        var offerToken = String()
        var leastPricedOffer: ProductDetails.SubscriptionOfferDetails
        var lowestPrice = Long.MAX_VALUE

        if (offerDetails.isNotEmpty()) {
            for (offer in offerDetails) {
                for (price in offer.pricingPhases.pricingPhaseList) {
                    if (price.priceAmountMicros < lowestPrice) {
                        lowestPrice = price.priceAmountMicros
                        leastPricedOffer = offer
                        offerToken = leastPricedOffer.offerToken
                    }
                }
            }
        }
        offerToken
    }

    /**
     * Returns a new list containing every offer in its original order.
     */
    private fun retrieveEligibleOffers(offerDetails: List<ProductDetails.SubscriptionOfferDetails>): List<ProductDetails.SubscriptionOfferDetails> {
        val eligibleOffers = emptyList<ProductDetails.SubscriptionOfferDetails>().toMutableList()
        offerDetails.forEach { offer ->
            eligibleOffers.add(offer)
        }

        return eligibleOffers
    }

    /**
     * Helper function to purchase a product using its SKU.
     * @param key is the id of the product.
     */
    fun purchaseProduct(activity: AppCompatActivity, key: String) {
        // If the map is not posted yet, the key is missing or the product has no offers,
        // billingParams stays null and nothing is launched or reported.
        val productDetails = productsWithProductDetails.value?.get(key)
        val token = productDetails
            ?.subscriptionOfferDetails
            ?.let { retrieveEligibleOffers(it) }
            ?.let { offerDetails ->
                leastPricedOfferToken(offerDetails)
            }
        val billingParams = productDetails?.let { productDetails ->
            token?.let { billingFlowParamsBuilder(productDetails, offerToken = it) }
        }
        if (billingParams != null) {
            // The launch result is not read here; the purchase outcome arrives later through the
            // listener set in initialize.
            billingClient?.launchBillingFlow(activity, billingParams)
        }
    }

    fun acknowledge(purchase: Purchase){
        // Runs on an IO coroutine because acknowledgePurchase is the suspending KTX extension.
        CoroutineScope(Dispatchers.IO).launch {

            // Only a PURCHASED, not yet acknowledged purchase reaches purchaseAction; pending or
            // already acknowledged ones return early without posting.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                    val ackPurchaseResult = billingClient?.acknowledgePurchase(
                        acknowledgePurchaseParams.build())
                } else {
                    return@launch
                }
            } else {
                return@launch
            }
            withContext(Dispatchers.Main) {
                purchaseAction.postValue(purchase)
            }
        }
    }

    /**
     * Ends the connection but leaves the field set, so later calls still go to the ended client.
     */
    fun onDestroy(){
        billingClient?.endConnection()
    }

    /**
     * Builds an InApp per key in skuList order; keys without details are skipped, so the result
     * can be shorter than the input.
     */
    suspend fun getBillings(skuList: ArrayList<String>): ArrayList<InApp> {
        var billings = ArrayList<InApp>()
        skuList.forEach { key ->

            val productDetails = productsWithProductDetails.value?.get(key)
            productDetails?.let {

                billings.add(

                    InApp().also { inApp ->
                        inApp.productId = it.productId
                        inApp.title = it.name
                        // The base phase is the highest-priced phase across all offers, used as
                        // the regular price.
                        var basePricingPhase = getBasePricingPhase(it)
                        basePricingPhase?.let {
                            inApp.price = it.formattedPrice
                            inApp.subscriptionPeriod = it.billingPeriod
                            inApp.currency = it.priceCurrencyCode
                            // Micros become currency units: 4990000 / 1000 / 1000 = 4.99.
                            inApp.priceAmountMicros = it.priceAmountMicros / 1000f / 1000f
                        }
                        // The introductory entry is set only when some offer has more than one
                        // phase; otherwise it is left as InApp constructed it.
                        val inproductPricingPhase = getInproductPricingPhase(it)
                        inproductPricingPhase?.let {
                            inApp.introductory = InApp()
                                .also { inApp ->
                                    inApp.price = it.formattedPrice
                                    inApp.subscriptionPeriod = it.billingPeriod
                                    inApp.currency = it.priceCurrencyCode
                                    inApp.priceAmountMicros = it.priceAmountMicros / 1000f / 1000f
                                }
                        }
                    }
                )


            }


        }
        return billings
    }

    /**
     * Keeps the most expensive phase over all offers; for phases [0, 4990000] it returns 4990000,
     * and >= keeps the earlier phase on equal prices. It returns null only when there are no
     * offers or phases.
     */
    private fun getBasePricingPhase(productDetails: ProductDetails): ProductDetails.PricingPhase? {
        var basePricingPhase : ProductDetails.PricingPhase? = null
        productDetails.subscriptionOfferDetails?.forEach{
            it.pricingPhases.pricingPhaseList.forEach {
                basePricingPhase = basePricingPhase ?: it
                basePricingPhase?.let { basePricePhase ->
                    basePricingPhase = if (basePricePhase.priceAmountMicros >= it.priceAmountMicros) {
                        basePricePhase
                    } else {
                        it
                    }
                }
            }
        }
        return basePricingPhase
    }

    /**
     * Looks only at offers with more than one phase and keeps the cheapest phase among them; for
     * [0, 4990000] it returns 0, and <= keeps the earlier one on ties. If every offer has a single
     * phase, the result is null.
     */
    private fun getInproductPricingPhase(productDetails: ProductDetails): ProductDetails.PricingPhase? {
        var inproductPricingPhase : ProductDetails.PricingPhase? = null
        productDetails.subscriptionOfferDetails?.forEach{
            if (it.pricingPhases.pricingPhaseList.size > 1) {
                it.pricingPhases.pricingPhaseList.forEach {
                    inproductPricingPhase = inproductPricingPhase ?: it
                    inproductPricingPhase?.let { inproductPricePhase ->
                        inproductPricingPhase = if (inproductPricePhase.priceAmountMicros <= it.priceAmountMicros) {
                            inproductPricePhase
                        } else {
                            it
                        }
                    }
                }
            }
        }
        return inproductPricingPhase
    }
}
