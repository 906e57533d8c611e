/*
 * Five consultant states from LOADING to ERROR, kept intact by @Keep during code shrinking.
 */
package com.norvofen.jyotish_consult.fragments;

import androidx.annotation.Keep;

@Keep
public enum ConsultantState {
    LOADING, UPDATE, EMPTY, BUSY, ERROR
}
