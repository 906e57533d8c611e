/*
 * Holds process-wide kit settings in a singleton. initialize stores the host callback and
 * localization text and sets the production flag on Constant. Reading either lateinit field before
 * initialize has run throws. getProduct returns the middle part of a stream id with exactly three
 * colon-separated parts.
 */
package com.norvofen.hamrolivekit

import com.norvofen.hamrolivekit.live_stream.constant.Constant
import com.norvofen.hamrolivekit.live_stream.custom_views.LiveStreamerIconListView

object HamroLiveKitManager {
    internal lateinit var hamroLiveKitCallBack: HamroLiveKitCallBack
        private set
    internal lateinit var localizationText: LocalizationText
        private set
    internal var primaryTextColor: Int? = null

    fun initialize(
        onRequestLoginCallBack: HamroLiveKitCallBack,
        localizationText: LocalizationText,
        isProduction: Boolean = false
    ) {
        hamroLiveKitCallBack = onRequestLoginCallBack
        this.localizationText = localizationText
        Constant.isProduction = isProduction
    }

    fun getProduct(streamId: String?): String? {
        return runCatching {
            val splits = streamId?.split(":")
            // For example, "a:b:c" gives "b", while "a:b", "a:b:c:d" and null all give null.
            if (splits?.size == 3)
                splits[1]
            else null
        }.getOrNull()
    }

    fun startFetchingLiveStreamer(liveStreamerIconListView: LiveStreamerIconListView) {
        liveStreamerIconListView.startFetchingLiveStreams()
    }
}
