/*
 * Mutable Parcelable record with a required key and optional image URL, name, deeplink and link
 * strings, all null by default.
 */
package com.norvofen.newsStory.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming the class.
 */
@Keep
@Parcelize
data class Sources(
    var key: String,
    var imageUrl: String? = null,
    var name: String? = null,
    var deeplink: String? = null,
    var link: String? = null,
    var tLink: String? = null
) : Parcelable
