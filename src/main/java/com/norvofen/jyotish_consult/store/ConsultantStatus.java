/*
 * Two values for whether a consultant is online or offline.
 */
package com.norvofen.jyotish_consult.store;

import androidx.annotation.Keep;

@Keep
public enum ConsultantStatus {
    ONLINE,
    OFFLINE
}
