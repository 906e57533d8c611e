package com.norvofen.library.ads.request

/**
 * Asks the ad server for one ad unit at a time and keeps the last request; a response without a
 * creative counts as a failure.
 */
class AdRequestController(
    private val listener: AdRequestListener,
    private val adType: AdType = AdType.INTERSTITIAL
) {
    var adRequest: AdRequest? = null
        private set

    fun loadAd(adUnit: String) {
        val request = AdRequest(adUnit, adType)
        adRequest = request
        AdRequestExecutor.execute(request) { response ->
            if (request !== adRequest) {
                return@execute
            }
            request.response = response
            if (response?.creative?.creativeImage?.image.isNullOrEmpty()) {
                listener.onAdLoadFailed(request)
            } else {
                listener.onAdLoaded(request)
            }
        }
    }
}
