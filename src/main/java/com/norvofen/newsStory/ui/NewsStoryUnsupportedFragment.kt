/*
 * Page shown in the story pager for a story type it cannot render. A button on the page opens the
 * store listing for the app package "com.norvofen".
 */
package com.norvofen.newsStory.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvofen.databinding.FragmentNewsStoryUnsupportedBinding
import com.norvofen.library.autoCleaned
import com.norvofen.library.util.AppUtils

class NewsStoryUnsupportedFragment : BaseNewsStoryFragment() {
    private var binding: FragmentNewsStoryUnsupportedBinding by autoCleaned()

    private fun onBtnUnsupportedClick(view: View) {
        AppUtils.openPlayStoreForApp("com.norvofen", requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is not attached to the container here, because the pager attaches the returned
        // root itself.
        binding = FragmentNewsStoryUnsupportedBinding.inflate(inflater, container, false)
        // Tapping the button calls onBtnUnsupportedClick, which opens the store page.
        binding.btnUnsupported.setOnClickListener(this::onBtnUnsupportedClick)
        return binding.root
    }

    override fun render() {
    }

}
