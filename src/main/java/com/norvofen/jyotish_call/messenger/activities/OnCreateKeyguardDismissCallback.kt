/*
 * Holds a keyguard dismiss callback whose success handler only calls the base class.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.app.KeyguardManager

private val onCreateKeyguardDismissCallback = object : KeyguardManager.KeyguardDismissCallback() {
    override fun onDismissSucceeded() {
        super.onDismissSucceeded()
    }
}
