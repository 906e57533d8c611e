package com.norvofen.jyotish_consult.model;

import androidx.annotation.Keep;

/**
 * The checkout's next step, as its view model posts it: a ticket was issued (the screen hands it
 * on), or eSewa's payment is to be opened.
 */
@Keep
public enum CheckoutUIState {
    TICKET_GENERATED,
    LAUNCH_ESEWA
}
