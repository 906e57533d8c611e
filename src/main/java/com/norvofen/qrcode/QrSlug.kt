/*
 * Holds two string constants, deeplink and url, each equal to its own name.
 */
package com.norvofen.qrcode

object QrSlug {
    const val deeplink = "deeplink"
    const val url = "url"
}
