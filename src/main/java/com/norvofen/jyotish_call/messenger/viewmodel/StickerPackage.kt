/*
 * Sticker package record with a cover image, premium flag, author details, description and sticker
 * list. The no-argument constructor leaves the cover and stickers null and the priority at 0.
 */
package com.norvofen.jyotish_call.messenger.viewmodel

import androidx.annotation.Keep

@Keep
data class StickerPackage(
    val name: String,
    val coverImage: Image?,
    val isPremium: Boolean,
    val tagName: String,
    val authorName: String,
    val authorUrl: String,
    val description: String,
    val stickers: ArrayList<Sticker>?,
    val priority: Int = 0
) {
    constructor() : this("", null, false, "", "", "", "", null)
}
