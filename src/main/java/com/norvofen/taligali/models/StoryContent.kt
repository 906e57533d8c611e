/*
 * Describes one piece of story media as a parcelable value: its kind, display name, uri kept as a
 * string, MIME type, size and a duration that defaults to -1. A Uri-taking constructor stores
 * uri.toString(), and the companion factories fix the Type, with only audio and video passing a
 * duration.
 */
package com.norvofen.taligali.models

import android.net.Uri
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class StoryContent(
    val type: Type,
    val name: String,
    val uri: String,
    val mime: String,
    val size: Long,
    val duration: Long = -1L
) : Parcelable {

    constructor(
        type: Type,
        name: String,
        uri: Uri,
        mime: String,
        size: Long,
        duration: Long = -1L
    ) : this(type, name, uri.toString(), mime, size, duration)

    /**
     * No-argument form with NONE, empty strings and -1 for size and duration.
     */
    constructor() : this(Type.NONE, "", "", "", -1, -1)

    companion object {
        // Generic files are tagged Type.NONE.
        fun fileContent(name: String, uri: Uri, type: String, size: Long): StoryContent {
            return StoryContent(Type.NONE, name, uri, type, size)
        }

        fun imageContent(name: String, uri: Uri, type: String, size: Long): StoryContent {
            return StoryContent(Type.IMAGE, name, uri, type, size)
        }

        fun audioContent(
            name: String,
            uri: Uri,
            type: String,
            size: Long,
            duration: Long
        ): StoryContent {
            return StoryContent(Type.AUDIO, name, uri, type, size, duration)
        }

        fun videoContent(
            name: String,
            uri: Uri,
            type: String,
            size: Long,
            duration: Long
        ): StoryContent {
            return StoryContent(Type.VIDEO, name, uri, type, size, duration)
        }
    }
}
