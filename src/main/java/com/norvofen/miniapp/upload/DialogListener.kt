/*
 * Two callbacks for a yes or a no answer.
 */
package com.norvofen.miniapp.upload

interface DialogListener {
    fun onYes()
    fun onNo()
}
