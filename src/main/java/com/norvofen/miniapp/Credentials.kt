/*
 * Pairs a nullable URL with a nullable access token, both required.
 */
package com.norvofen.miniapp

import androidx.annotation.Keep

@Keep
data class Credentials(var url: String?, var accessToken : String?)
