/*
 * Describes one story: its content items, its creation time (the construction moment by default),
 * its metadata, status and key. It is parcelable.
 */
package com.norvofen.taligali.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class UserStory(
    val storyContent: List<StoryContent> = emptyList(),
    val created: Long = System.currentTimeMillis(),
    val metadata: StoryMetadata = StoryMetadata(),
    val status: Status = Status.INACTIVE,
    val storyKey: String = ""
) : Parcelable
