/*
 * Keys for fixed checkout text blocks, from ticket description to privacy policy.
 */
package com.norvofen.jyotish_consult.util;

import androidx.annotation.Keep;

@Keep
public enum CheckoutContents {
    TICKET_DESCRIPTION,
    FAQ_TITLE,
    OR_USE,
    TERM_CONDITION,
    TERM_CONDITION_TEXT,
    PRIVACY_POLICY
}
