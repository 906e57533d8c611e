/*
 * Parcelable holder for a nullable list of NewsStory items and two nullable Long fields, which
 * default to empty and zero.
 */
package com.norvofen.newsStory.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NewsStoryModel(
    val items: List<NewsStory>? = emptyList(),
    val created: Long? = 0L,
    val lastUpdate: Long? = 0L
) : Parcelable
