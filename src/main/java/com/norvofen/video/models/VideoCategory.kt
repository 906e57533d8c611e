package com.norvofen.video.models

import java.io.Serializable

/**
 * A category of the app server's videos, by the name its list is fetched under
 * (VideoCategoryFragment keeps it across recreation).
 */
class VideoCategory(val name: String) : Serializable
