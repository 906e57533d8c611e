package com.norvofen.library.ads.request

import com.norvofen.library.ads.fulfilment.Creative

/**
 * One request for an ad unit; response holds what the ad server answered, null until it has.
 */
class AdRequest(val adUnit: String, val adType: AdType) {
    var response: AdResponse? = null

    class AdResponse(val creative: Creative?)
}
