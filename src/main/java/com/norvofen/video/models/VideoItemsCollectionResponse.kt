package com.norvofen.video.models

import java.io.Serializable

/**
 * One page of a video list as fetched.
 */
class VideoItemsCollectionResponse : Serializable
