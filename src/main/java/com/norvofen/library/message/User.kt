/*
 * Three string fields, all defaulting to empty, in a Serializable data class.
 */
package com.norvofen.library.message

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class User(var name: String = "", var jid: String = "", var imageUrl: String = "") : Serializable
