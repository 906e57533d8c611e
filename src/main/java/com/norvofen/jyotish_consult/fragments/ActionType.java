/*
 * Two action kinds, CALL and BUY_TICKET. @Keep keeps the enum intact through code shrinking.
 */
package com.norvofen.jyotish_consult.fragments;

import androidx.annotation.Keep;

@Keep
public enum ActionType {
    CALL, BUY_TICKET
}
