/*
 * Pairs a key and NewsStoryType with an optional NewsStory and an optional NativeAdInfo, both null
 * by default.
 */
package com.norvofen.newsStory.model

import com.norvofen.library.nativeads.pool.NativeAdInfo

open class NewsStoryWrapper(
    val key: String,
    val newsStoryType: NewsStoryType,
    val newsStory: NewsStory? = null,
    val nativeAdInfo: NativeAdInfo? = null,
) {
}
