/*
 * Three ticket states, which @Keep stops shrinking from renaming or stripping.
 */
package com.norvofen.jyotish_consult.rowComponent;

import androidx.annotation.Keep;

@Keep
public enum TicketStatus {
    CREATED,
    CLOSED,
    CANCELED
}
