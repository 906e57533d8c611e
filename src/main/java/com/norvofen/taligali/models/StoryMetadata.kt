/*
 * Holds a story's descriptive text and its owner's contact fields, each defaulting to empty. It is
 * parcelable and sits inside a UserStory as its metadata.
 */
package com.norvofen.taligali.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class StoryMetadata(
    val description: String = "",
    val location: String = "",
    val subject: String = "",
    val characterDescription: String = "",
    val ownerName: String = "",
    val ownerAddress: String = "",
    val ownerEmail: String = "",
    val ownerPhone: String = "",
) : Parcelable
