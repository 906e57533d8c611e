/*
 * A Parcelable data record for one news story, with every property defaulted so a story can be
 * built empty and filled in later.
 */
package com.norvofen.newsStory.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NewsStory(
    var key:String = "",
    var title:String = "",
    var type: NewsStoryType = NewsStoryType.UNKNOWN,
    var sources: ArrayList<Sources> = arrayListOf(),
    var summary:String? = null,
    var imageUrl:String? = null,
    var thumbnailImageUrl:String? = null,
    var imageSource:String? = null,
    var videoUrl:String? = null,
    var audioUrl:String? = null,
    var text:String? = null,
    var category:String? = null,
    var background:String? = null,
    var lastUpdate:Long? = 0,
    var publishedDate:Long? = 0,
    var createdDate:Long? = 0,
    var isRead: Boolean = false
) : Parcelable {
    companion object{
        public final const val NEWS_STORY_SIZE = 30
    }

    /**
     * Passes only an empty key, so every other property takes its declared default.
     */
    constructor() : this("")
}
