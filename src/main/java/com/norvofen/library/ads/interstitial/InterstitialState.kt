/*
 * Stages of an interstitial ad, from standby to destroyed.
 */
package com.norvofen.library.ads.interstitial

enum class InterstitialState {
    STANDBY, LOADING, LOADED, SHOWN, DESTROYED
}
