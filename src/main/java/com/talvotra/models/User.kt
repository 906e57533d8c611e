/*
 * Person record holding name, jid and imageUrl strings, each defaulting to an empty string.
 */
package com.talvotra.models

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class User(var name: String = "", var jid: String = "", var imageUrl: String = "") : Serializable
