/*
 * Four item kinds, BUY_TICKET through CHEIF_COMPLAIN, kept intact by @Keep during shrinking.
 */
package com.norvofen.jyotish_consult.fragments;

import androidx.annotation.Keep;

@Keep
public enum ItemType {
    BUY_TICKET, KUNDALI, PATIENT_PROFILE, CHEIF_COMPLAIN
}
