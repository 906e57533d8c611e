package com.norvofen.newsStory.ui

import androidx.fragment.app.Fragment
import com.norvofen.newsStory.model.NewsStoryWrapper

/**
 * A page of the story screen: shows the page of the screen's list whose key its "key" argument
 * names.
 */
abstract class BaseNewsStoryFragment : Fragment() {

    val newsStoryWrapper: NewsStoryWrapper?
        get() {
            val key = arguments?.getString("key") ?: return null
            val activity = activity as? NewsStoryActivity ?: return null
            return activity.newsStoryViewModel.newsStoryWrapperList.find { it.key == key }
        }

    abstract fun render()
}
