/*
 * Tells a single birth kundali from a pair being matched.
 */
package com.norvofen.jyotish_consult.model;

import androidx.annotation.Keep;

@Keep
public enum KundaliType {
    JANMAKUNDALI,
    MATCHING_KUNDALI
}
