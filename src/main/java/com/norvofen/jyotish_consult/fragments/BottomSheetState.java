/*
 * Sheet states. updateButtonSheet handles VISIBLE_ERRROR and VISIBLE_LOADING and dismisses the
 * sheet for every other state.
 */
package com.norvofen.jyotish_consult.fragments;

import androidx.annotation.Keep;

@Keep
public enum BottomSheetState {
    VISIBLE_IDLE, GONE, VISIBLE_SUCESS, VISIBLE_ERRROR, VISIBLE_LOADING
}
