/*
 * Holds one purchasable product's pricing fields, and priceText turns the subscriptionPeriod code
 * into a period word.
 */
package tech.mibevan.help.billing

class InApp {

    var productId = ""
    var price = ""
    var priceCurrencyCode = ""
    var title = ""

    var priceAmountMicros = 0F
    var freeTrialPeriod = false
    var currency = ""
    var introductory: InApp? = null

    var subscriptionPeriod = ""

    val priceText : String
        get() {
            var text = "year"
            this.subscriptionPeriod.let {
                // The keys are ISO 8601 period codes, so "P3M" gives "quarter"; any unlisted code
                // falls back to "year", the same as the starting value.
                text = when (it) {
                    "P1M" -> "month"
                    "P1W" -> "week"
                    "P3D" -> "3 Days"
                    "P3M" -> "quarter"
                    else -> "year"
                }
            }

            return text
        }
    var priceStart = ""
}
