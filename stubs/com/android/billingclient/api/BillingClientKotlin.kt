// Stand-in for Google Play Billing's Kotlin extensions: suspend form of acknowledgePurchase.
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    suspendCoroutine { cont -> acknowledgePurchase(params) { cont.resume(it) } }
