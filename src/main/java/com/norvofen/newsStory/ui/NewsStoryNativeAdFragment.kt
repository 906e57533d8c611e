package com.norvofen.newsStory.ui

/**
 * The page of a native ad between stories. No ad network loads here, so it stays blank.
 */
class NewsStoryNativeAdFragment : BaseNewsStoryFragment() {
    override fun render() {
    }
}
