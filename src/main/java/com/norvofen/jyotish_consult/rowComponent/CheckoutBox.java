/*
 * The three checkout boxes: discount, gift, and contact information.
 */
package com.norvofen.jyotish_consult.rowComponent;

import androidx.annotation.Keep;

@Keep
public enum CheckoutBox {
    DISCOUNT_BOX,
    GIFT_BOX,
    CONTACT_INFORMATION
}
