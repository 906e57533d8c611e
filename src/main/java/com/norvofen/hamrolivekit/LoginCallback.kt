/*
 * Passed to requestLogin so the host can report login success or failure.
 */
package com.norvofen.hamrolivekit

interface LoginCallback {
    fun onLoginSuccess()
    fun onLoginFailed()
}
