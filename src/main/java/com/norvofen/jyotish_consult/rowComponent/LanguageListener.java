/*
 * Single callback that receives the clicked CheckoutLanguage.
 */
package com.norvofen.jyotish_consult.rowComponent;

public interface LanguageListener {
    void onClick(CheckoutLanguage language);
}
