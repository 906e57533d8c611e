/*
 * Two callbacks: a cross-button click, and a use-coupon click carrying its CheckoutFormType.
 */
package com.norvofen.jyotish_consult.store

import com.norvofen.jyotish_consult.model.CheckoutFormType

interface DiscountBlockListener {
    fun onCrossButtonClicked()
    fun onUseCouponClicked(type: CheckoutFormType)
}
