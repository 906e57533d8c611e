/*
 * Told whether a request for an ad unit loaded or failed.
 */
package com.norvofen.library.ads.request

interface AdRequestListener {
    fun onAdLoaded(adRequest: AdRequest)

    fun onAdLoadFailed(adRequest: AdRequest)
}
