package com.norvofen.hamrolivekit.live_stream.custom_views

import com.norvofen.hamrolivekit.live_stream.api.model.LiveStreamerItemDataResponse

interface LiveStreamerIconItemClickListner {
    fun onClick(jyotish: LiveStreamerItemDataResponse)
}
