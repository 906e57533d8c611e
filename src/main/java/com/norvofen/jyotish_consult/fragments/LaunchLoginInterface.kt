package com.norvofen.jyotish_consult.fragments

/**
 * Host of a LoginDialog: launchLogin starts sign-in, onCancel is called when the dialog is
 * dismissed without it.
 */
interface LaunchLoginInterface {
    fun launchLogin()
    fun onCancel()
}
