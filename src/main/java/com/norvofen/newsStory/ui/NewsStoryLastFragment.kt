package com.norvofen.newsStory.ui

/**
 * The page after the last story; it has nothing to show of its own.
 */
class NewsStoryLastFragment : BaseNewsStoryFragment() {
    override fun render() {
    }
}
