/*
 * Serializable callback interface that receives a submitted username string.
 */
package com.norvofen.hamrochat.fragment

import java.io.Serializable

interface UserNameSubmitListener : Serializable {
    fun onUserNameSubmit(username: String)
}
