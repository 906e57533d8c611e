package com.norvofen.hamrolivekit.live_stream.custom_views

interface LiveStreamerListSizeChangedCallBack {
    fun onSizeChanged(size: Int)
}
