package com.norvofen.video.models

import java.io.Serializable

/**
 * One video of the video feeds, kept in caches and intent extras as a Serializable.
 */
data class VideoItem(var videoId: String? = null) : Serializable
