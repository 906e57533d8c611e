/*
 * Checked exception for a mini app that lacks user consent, with a fixed toString message.
 */
package com.norvofen.miniapp.exception;

import androidx.annotation.NonNull;

public class MiniAppNotConsentedException extends Exception {

    @NonNull
    @Override
    public String toString() {
        return "User has not grant permission";
    }
}
