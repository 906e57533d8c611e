/*
 * Holds one media entry's titles, description, stream, audio, ad-tag and image URLs, and a live
 * flag.
 */
package com.norvofen.hamro_tv.models

import java.io.Serializable

/**
 * Every field defaults to an empty string or false, so each is optional.
 */
data class MediaPlayerItem(var id:String = "", var title: String = "", var subtitle: String = "", var streamUrl: String = "", var audioStreamUrl: String = "", var adTagUrl: String = "", var thumbnailUrl: String = "", var avatarUrl: String = "", var description:String = "", var isLive:Boolean = false) :
    Serializable
