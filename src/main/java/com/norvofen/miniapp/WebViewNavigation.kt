/*
 * Records whether a WebView can move back or forward, and @Keep keeps it through code shrinking.
 */
package com.norvofen.miniapp

import androidx.annotation.Keep

@Keep
data class WebViewNavigation(
    var canMoveBack: Boolean = false,
    var canMoveForward: Boolean = false
)
