/*
 * Product utility kinds: NONE for no utility, plus three named kinds.
 */
package com.norvofen.jyotish_consult.store;

import androidx.annotation.Keep;

@Keep
public enum ProductUtilsType {
    NONE,
    KUNDALI,
    TELE_MEDICINE,
    STREAM_MEDICINE
}
