package com.norvofen.video.models

import java.io.Serializable

/**
 * A trending topic of the video feed.
 */
class TrendingVideoTopic : Serializable
