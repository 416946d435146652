// Stand-in for Google Play Billing: the store's subscription catalog (USD).
package com.android.billingclient.api;

import java.util.Arrays;
import java.util.List;

final class BillingCatalog {

    static final List<ProductDetails> PRODUCTS = Arrays.asList(
            new ProductDetails("week_onboard", "Weekly",
                    new ProductDetails.PricingPhase(4_990_000L, "$4.99", "P1W")),
            // A cheaper 3-day introductory phase, then the monthly price.
            new ProductDetails("month_onboard", "Monthly",
                    new ProductDetails.PricingPhase(990_000L, "$0.99", "P3D"),
                    new ProductDetails.PricingPhase(9_990_000L, "$9.99", "P1M")));

    private BillingCatalog() {
    }
}
