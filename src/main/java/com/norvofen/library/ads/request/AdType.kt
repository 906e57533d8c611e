/*
 * The three kinds of in-house ad a request can be for.
 */
package com.norvofen.library.ads.request

enum class AdType {
    BANNER, NATIVE, INTERSTITIAL
}
