package com.norvofen.subscription

import com.android.billingclient.api.ProductDetails

/**
 * convert a list of product details to subscription plan
 *
 * @param productId expected product id of the product
 *
 * @return a list of subscription plans of product
 */
fun List<ProductDetails>.toSubscriptionPlans(productId: String): List<SubscriptionPlan> {
    val selectedProductDetails =
        this.findSubscription(productId) ?: return listOf()
    // Products without subscription offers give an empty list rather than null.
    return selectedProductDetails.subscriptionOfferDetails?.map { offerDetails ->
        val pricingPhase = offerDetails.pricingPhases.pricingPhaseList.first()
        val price = pricingPhase.priceAmountMicros
        // Micros to hundredths: 4990000 micros gives 4.99 times 100, or 499. Float precision can
        // drop a unit on large prices before toLong truncates.
        val priceInNumber = (price / 1000000.0f) * 100 // in hundredths of the currency unit
        val planPrice = pricingPhase.formattedPrice
        val currencyCode = pricingPhase.priceCurrencyCode
        SubscriptionPlan(
            planId = offerDetails.basePlanId,
            displayPrice = planPrice,
            price = priceInNumber.toLong(),
            currencyCode = currencyCode,
            offerToken = offerDetails.offerToken
        )
    } ?: listOf()
}

/**
 * finds subscription item of current product Id
 *
 * @param productId product Id of the subscription
 *
 * @return [ProductDetails] of subscription
 */
fun List<ProductDetails>.findSubscription(productId: String): ProductDetails? {
    // With duplicate product ids, the first match wins.
    return this.firstOrNull {
        it.productId == productId
    }
}
