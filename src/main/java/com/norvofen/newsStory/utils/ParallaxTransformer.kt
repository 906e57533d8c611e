package com.norvofen.newsStory.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.norvofen.R

/**
 * Moves a story's cover image at half the speed of its page while the pages slide.
 */
class ParallaxTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val cover = page.findViewById<View>(R.id.ivCoverImage) ?: return
        cover.translationX = if (position > -1 && position < 1) -position * page.width / 2 else 0f
    }
}
