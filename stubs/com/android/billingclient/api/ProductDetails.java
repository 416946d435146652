// Stand-in for Google Play Billing: a subscription's details with one offer of pricing phases.
package com.android.billingclient.api;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ProductDetails {

    private final String productId;
    private final String name;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, String name, PricingPhase... phases) {
        this.productId = productId;
        this.name = name;
        // Always exactly one offer here, whereas Play Billing may list several offers for a
        // subscription and gives null for a product that is not a subscription.
        this.offers = Collections.singletonList(
                new SubscriptionOfferDetails(productId + "-offer", new PricingPhases(Arrays.asList(phases))));
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) {
            this.list = list;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class PricingPhase {
        private final long priceAmountMicros;
        private final String formattedPrice;
        private final String billingPeriod;

        PricingPhase(long priceAmountMicros, String formattedPrice, String billingPeriod) {
            this.priceAmountMicros = priceAmountMicros;
            this.formattedPrice = formattedPrice;
            this.billingPeriod = billingPeriod;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        /**
         * Always USD in this stub, whereas Play Billing reports each phase's own ISO 4217 currency
         * code.
         */
        public String getPriceCurrencyCode() {
            return "USD";
        }
    }
}
