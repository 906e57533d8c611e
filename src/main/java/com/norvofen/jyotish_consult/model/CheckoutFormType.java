/*
 * Names which checkout box is meant: discount or gift.
 */
package com.norvofen.jyotish_consult.model;

import androidx.annotation.Keep;

@Keep
public enum CheckoutFormType {
    DISCOUNT_BOX,
    GIFT_BOX
}
