/*
 * Shows a full-screen viewer that pages through news stories and ads, each timed by a 20-second
 * progress bar that moves to the next page when it runs out. onCreate reads an optional story key
 * and category from the launch intent, builds the view model with them and starts a fetch, then
 * wires the pager adapter, the LiveData observers and the progress bar. When a story list arrives,
 * the page-change callback is attached and the pager jumps to the selected story, or the detail
 * for an unmatched key is fetched first. Network state switches between the refresh spinner, the
 * error panel and the pager with its progress bar. Touches, onPause and onResume pause and resume
 * the timer, and leaving asks the full-screen ad helper to display an ad.
 */
package com.norvofen.newsStory.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.norvofen.R
import com.norvofen.databinding.ActivityNewsStoryBinding
import com.norvofen.everestdb.Status
import com.norvofen.library.activities.ActiveThemeAwareActivity
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.FullScreenAdHelper
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.ui.storiesprogressview.StoriesProgressView
import com.norvofen.library.util.LanguageUtility
import com.norvofen.newsStory.model.NewsStoryType
import com.norvofen.newsStory.model.NewsStoryWrapper
import com.norvofen.newsStory.utils.ParallaxTransformer
import com.norvofen.newsStory.viewModel.NewsStoryViewModel
import com.norvofen.setColorSchemes
import com.norvofen.sociallayer.SocialUiController
import java.util.Objects

class NewsStoryActivity : ActiveThemeAwareActivity() {

    companion object {
        /**
         * Both extras are optional; a null value reads back the same as a missing one, meaning no
         * preselected story or category.
         */
        private const val KEY_SELECTED_NEWS_STORY_KEY = "KEY_SELECTED_NEWS_STORY_KEY"
        private const val KEY_SELECTED_NEWS_STORY_CATEGORY = "KEY_SELECTED_NEWS_STORY_CATEGORY"

        @JvmOverloads
        @JvmStatic
        fun start(context: Context, selectedNewsStoryKey: String? = null, selectedCategory: String? = null) {
            val intent = getIntent(context, selectedNewsStoryKey, selectedCategory)
            context.startActivity(intent)
        }

        @JvmOverloads
        @JvmStatic
        fun getIntent(context: Context, selectedNewsStoryKey: String? = null, selectedCategory: String? = null): Intent {
            return Intent(context, NewsStoryActivity::class.java).apply {
                putExtra(KEY_SELECTED_NEWS_STORY_KEY, selectedNewsStoryKey)
                putExtra(KEY_SELECTED_NEWS_STORY_CATEGORY, selectedCategory)
            }
        }
    }

    lateinit var binding: ActivityNewsStoryBinding

    lateinit var pagerAdapter: NewsStoryPagerAdapter
    private var mSocialUiController: SocialUiController? = null

    lateinit var newsStoryViewModel: NewsStoryViewModel
    private lateinit var fullScreenAdHelper: FullScreenAdHelper

    /**
     * Calls the callback synchronously, with (null, null) when the intent has no extras, so
     * onCreate always has the view model built before setupPagerAdapter runs.
     */
    private fun getArguments(callback: (selectedKeyName: String?, selectedCategory: String?) -> Unit) {
        val extras = intent.extras
        if (extras != null) {
            callback(extras.getString(KEY_SELECTED_NEWS_STORY_KEY), extras.getString(KEY_SELECTED_NEWS_STORY_CATEGORY))
        } else {
            callback(null, null)
        }
    }

    /**
     * A single segment of 20,000 ms; onPageSelected restarts it on every page, so each page gets
     * its own 20 seconds. onNext and onPrev do nothing; only completion moves the pager.
     */
    private fun initProgressView() {
        binding.pvStory.setStoriesCount(1)
        binding.pvStory.setStoryDuration((20 * 1000).toLong())
        binding.pvStory.setStoriesListener(object : StoriesProgressView.StoriesListener {
            override fun onNext() {
            }

            override fun onPrev() {
            }

            override fun onComplete() {
                // Advance to the next story when the current one finishes
                if (newsStoryViewModel.hasNextNewsStory()) {
                    // The smooth scroll fires onPageSelected, which restarts the bar and stores
                    // the new position; for example, finishing page 2 with a next story moves to
                    // page 3.
                    binding.viewPager.setCurrentItem(newsStoryViewModel.selectedNewsStoryPosition + 1, true)
                }
            }
        })
    }

    /**
     * The position is stored before the wrapper at that index is read. The selected key changes
     * only on NEWS pages, so an ad page keeps the previous key. A swipe analytics event is sent
     * for every selected news page, including programmatic selections.
     */
    val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.pvStory.startStories()
            newsStoryViewModel.setSelectedNewsStoryPosition(position)
            val selectedNewsStoryWrapper = newsStoryViewModel.newsStoryWrapperList[position]
            setNorvoFenIconVisibility(selectedNewsStoryWrapper)
            if (selectedNewsStoryWrapper.newsStoryType == NewsStoryType.NEWS) {
                val newsStoryData = selectedNewsStoryWrapper.newsStory

                if (newsStoryData != null) {
                    newsStoryViewModel.setSelectedNewsStoryKey(newsStoryData.key)
                    Analytics.sendNewsStorySwipe(newsStoryData.key, newsStoryData.title,
                            newsStoryData.category, newsStoryData.type.name)
                } else {
                    // A NEWS wrapper without story data clears the key.
                    newsStoryViewModel.setSelectedNewsStoryKey(null)
                }
            }
            super.onPageSelected(position)
        }
    }

    /**
     * Clearing the key first means the list observer never takes the detail-fetch branch, so the
     * refreshed list is always handed to the adapter.
     */
    private fun resetAndFetchNewsStories() {
        newsStoryViewModel.setSelectedNewsStoryKey(null)
        newsStoryViewModel.fetchNewsStoryList(isRetry = true)
    }

    private fun onCloseClick(view: View) {
        onBackPressed()
    }

    /**
     * Unlike pull-to-refresh, retry keeps the current selected key.
     */
    private fun onRetryClick(view: View) {
        newsStoryViewModel.fetchNewsStoryList(isRetry = true)
    }

    /**
     * The logo is hidden only on ADS pages; NEWS and any other type show it.
     */
    private fun setNorvoFenIconVisibility(selectedNewsStoryWrapper: NewsStoryWrapper) {
        when (selectedNewsStoryWrapper.newsStoryType) {
            NewsStoryType.NEWS -> {
                binding.ivNorvoFen.visibility = View.VISIBLE
            }
            NewsStoryType.ADS -> {
                binding.ivNorvoFen.visibility = View.GONE
            }
            else -> {
                binding.ivNorvoFen.visibility = View.VISIBLE
            }
        }
    }

    private fun setTopMargin() {
        val toolbar = binding.llToolbar
        val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
        // Only the top margin changes, to 40dp converted to pixels; the other margins are kept.
        params.setMargins(
            params.leftMargin,
            UiUitils.dpToPixel(this, 40f).toInt(), params.rightMargin,
            params.bottomMargin
        )
        toolbar.layoutParams = params
    }

    private fun setupPagerAdapter() {
        // Reads newsStoryViewModel, so this must run after getArguments has created it.
        pagerAdapter = NewsStoryPagerAdapter(this, newsStoryViewModel)
        binding.viewPager.apply {
            adapter = pagerAdapter
            setPageTransformer(ParallaxTransformer())
        }
    }

    /**
     * A press pauses the story timer and a release resumes it, then the event is dispatched as
     * usual so pager swipes still work.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        Objects.toString(event)
        if (event.action == MotionEvent.ACTION_DOWN) {
            binding.pvStory.pause()
        } else if (event.action == MotionEvent.ACTION_UP) {
            binding.pvStory.resume()
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Runs on each list emission. The callback is unregistered before it is registered so repeated
     * emissions never add it twice. A found index shows the list and jumps to it without
     * animation. With no match but a key set, the detail is fetched and the list is not shown yet.
     * With no key, the list is shown from the first page.
     */
    fun observeViewModel() {
        newsStoryViewModel.newsStoryListLiveData.observe(this) { it ->
            if (binding.viewPager.isAttachedToWindow) {
                binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
                binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
                val index = newsStoryViewModel.findSelectedIndexFromKey()
                if (index != -1) {
                    pagerAdapter.addNewsStoryList(it)
                    binding.viewPager.setCurrentItem(index, false)
                } else {
                    if (newsStoryViewModel.selectedNewsStoryKey != null) {
                        newsStoryViewModel.fetchNewsStoryDetail(newsStoryViewModel.selectedNewsStoryKey!!)
                    } else {
                        pagerAdapter.addNewsStoryList(it)
                    }
                }
            } else {
                // If the pager is not attached yet, the same steps are deferred until attachment.
                // The listener removes itself, so it runs once, using the list from this emission.
                binding.viewPager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        binding.viewPager.removeOnAttachStateChangeListener(this)
                        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
                        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)
                        val index = newsStoryViewModel.findSelectedIndexFromKey()
                        if (index != -1) {
                            pagerAdapter.addNewsStoryList(it)
                            binding.viewPager.setCurrentItem(index, false)
                        } else {
                            if (newsStoryViewModel.selectedNewsStoryKey != null) {
                                newsStoryViewModel.fetchNewsStoryDetail(newsStoryViewModel.selectedNewsStoryKey!!)
                            } else {
                                pagerAdapter.addNewsStoryList(it)
                            }
                        }
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                    }
                })
            }
        }

        // Maps each network status to one visible state: spinner, error panel, or pager with
        // progress bar.
        newsStoryViewModel.networkState.observe(this) { it ->
            when (it.status) {
                Status.SUCCESS -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.llError.visibility = View.GONE
                    binding.viewPager.visibility = View.VISIBLE
                    binding.pvStory.visibility = View.VISIBLE
                }
                Status.LOADING -> {
                    binding.swipeRefreshLayout.isRefreshing = true
                    binding.llError.visibility = View.GONE
                    binding.viewPager.visibility = View.VISIBLE
                    // The progress bar is hidden while loading and on error; SUCCESS makes it
                    // visible again.
                    binding.pvStory.visibility = View.GONE
                }
                Status.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.llError.visibility = View.VISIBLE
                    // The error message is passed through the localization helper before it is
                    // shown.
                    binding.tvError.text = LanguageUtility.getLocalizedString(it.message)
                    binding.viewPager.visibility = View.GONE
                    binding.pvStory.visibility = View.GONE
                }
                else -> {
                }
            }
        }
    }

    override fun onBackPressed() {
        // The ad helper is called before the default back handling finishes the activity; it is
        // created in onCreate, so it must be initialized by then.
        fullScreenAdHelper.displayAd()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter animation slides up; finish plays the reverse slide-down on exit.
        overridePendingTransition(R.anim.slide_in_up_anim, android.R.anim.fade_out)

        binding = ActivityNewsStoryBinding.inflate(layoutInflater)
        UiUitils.transparentStatusBarOnly(window, binding.adContainer)
        setContentView(binding.root)
        getArguments { selectedKeyName, selectedCategory ->
            newsStoryViewModel = NewsStoryViewModel.get(this, this.application, selectedKeyName, selectedCategory)
            newsStoryViewModel.fetchNewsStoryList()
        }
        setupPagerAdapter()
        setTopMargin()
        observeViewModel()
        initProgressView()

        //listeners
        binding.btnClose.setOnClickListener(this::onCloseClick)
        binding.swipeRefreshLayout.setColorSchemes()
        // Scaled spinner offset, from 0 to 38.
        binding.swipeRefreshLayout.setProgressViewOffset(true, 0, 38)
        binding.swipeRefreshLayout.setOnRefreshListener {
            resetAndFetchNewsStories()
        }
        binding.btnRetry.setOnClickListener(this::onRetryClick)
        fullScreenAdHelper = FullScreenAdHelper(this, AdPlacementName.NEWS_STORY)
        // The banner helper is not stored; only its construction with the ad container happens
        // here.
        BannerAdHelper(this, AdPlacementName.NEWS_STORY, binding.adContainer)
    }

    override fun onDestroy() {
        // Releases the progress view and detaches the page callback before the activity is torn
        // down.
        binding.pvStory.destroy()
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroy()
    }

    override fun onPause() {
        binding.pvStory.pause()
        super.onPause()
    }

    override fun onResume() {
        binding.pvStory.resume()
        super.onResume()
    }

    override fun finish() {
        super.finish()
        // The exit transition is set after super.finish so it replaces the default close
        // animation.
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_down_anim)
    }
}
