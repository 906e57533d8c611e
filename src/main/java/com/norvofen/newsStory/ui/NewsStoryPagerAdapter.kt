/*
 * Shows news stories in a ViewPager2 as one fragment per entry of the view model's wrapper list,
 * and mixes native ads into that list. Stories arrive through addNewsStoryList, which wraps them,
 * swaps the shared list through a DiffUtil pass and then puts back ads placed earlier. When the
 * subscription check reports no ad-free plan, ad slots are obtained and loaded, and each
 * successful load inserts an ad wrapper at toShowAdPosition and moves that position ahead by
 * AD_GAP + 1. Item count, ids and fragment creation all read the view model's list, so every
 * change to it goes through addNewsStoryWrapperList.
 */
package com.norvofen.newsStory.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norvofen.everestdb.FirebasePushIdGenerator
import com.norvofen.util.launchDelay
import com.norvofen.library.nativeads.AdManager
import com.norvofen.library.nativeads.HamroAdsPlacements
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.nativeads.pool.NativeAdConfig
import com.norvofen.library.nativeads.pool.NativeAdInfo
import com.norvofen.library.nativeads.pool.NativeAdLoadListener
import com.norvofen.library.nativeads.pool.WaterFallNativeAdInfo
import com.norvofen.logging.Logger
import com.norvofen.newsStory.model.NewsStory
import com.norvofen.newsStory.model.NewsStoryType
import com.norvofen.newsStory.model.NewsStoryWrapper
import com.norvofen.newsStory.viewModel.NewsStoryViewModel
import com.norvofen.subscription.SubscriptionManager
import kotlinx.coroutines.Dispatchers

/**
 * Registers itself as an observer of the activity's lifecycle and as the listener of every ad it
 * obtains.
 */
class NewsStoryPagerAdapter(
    private val activity: FragmentActivity,
    private val newsStoryViewModel: NewsStoryViewModel,
) : FragmentStateAdapter(activity), NativeAdLoadListener, DefaultLifecycleObserver {
    private lateinit var adConfig: NativeAdConfig
    private var adManager: AdManager? = null
    private val fragmentMap: Map<String, BaseNewsStoryFragment> = LinkedHashMap()
    private var adInfos: List<NativeAdInfo> = emptyList()
    /**
     * Index in the wrapper list where the next ad goes: 4 at first, so the first ad follows four
     * stories, then 9, 14 and so on.
     */
    private var toShowAdPosition: Int = AD_GAP
    /**
     * Maps each ad's insertion index to its wrapper, in insertion order, so the ads can be put
     * back after the list is rebuilt from stories alone.
     */
    private val successNativeAdMap: MutableMap<Int, NewsStoryWrapper> = LinkedHashMap()


    init {
        // Needed so that onDestroy is called, where the observer is removed again.
        activity.lifecycle.addObserver(this)
        setupNativeAds()
    }

    companion object {
        private const val TAG = "NewsStoryPagerAdapter"
        private const val AD_GAP = 4
    }

    private fun addNewsStoryWrapperList(newsStoryWrapperList: List<NewsStoryWrapper>) {
        // The diff is computed before the shared list is cleared, so it still compares the old
        // contents with the new ones. Updates are dispatched only after the list holds the new
        // items, so the adapter's notifications match getItemCount.
        val diffUtil = PagerDiffUtil(newsStoryViewModel.newsStoryWrapperList, newsStoryWrapperList)
        val calculateDiff = DiffUtil.calculateDiff(diffUtil)
        newsStoryViewModel.newsStoryWrapperList.clear()
        newsStoryViewModel.newsStoryWrapperList.addAll(newsStoryWrapperList)
        calculateDiff.dispatchUpdatesTo(this)
    }

    /**
     * The keys were recorded against lists that already held the earlier ads. Inserting them in
     * insertion order therefore puts each ad back at its original index. For example, keys 4 and 9
     * in a list of 12 stories give 14 items.
     */
    private fun addSuccessNativeAd() {
        if (successNativeAdMap.isNotEmpty()) {
            val newList = newsStoryViewModel.newsStoryWrapperList.toMutableList()
            // An index equal to the size appends the ad. An index past the end skips that ad.
            successNativeAdMap.forEach { (i, wrapper) -> if (i <= newList.size) newList.add(i, wrapper) }
            addNewsStoryWrapperList(newList)
        }
    }

    private fun setupNativeAds() {
        // This check runs asynchronously, and ads are set up only in its success listener.
        SubscriptionManager.isNativeAdFreeTask()
            .addOnSuccessListener { isNativeAdFree ->
                if (isNativeAdFree) {
                    Logger.d(TAG, "Not loading ads as user has take subscription")
                } else {
                    adManager =
                        AdManager(activity)
                    val adConfig = NativeAdConfig()
                    adConfig.adRequests = HamroAdsPlacements.getInstance().getNativeAd(AdPlacementName.NEWS_STORY)
                    this.adConfig = adConfig
                    // Requests for which no ad info is obtained are dropped.
                    adInfos = adConfig.adRequests.mapNotNull { adManager?.obtainAd(it, "NewsStory") }
                    adInfos.forEach {
                        it.visibility = NativeAdInfo.Visibility.HIDDEN
                        // Routes load results back to onSuccess, onFailed and onComplete.
                        it.setAdLoadListener(this)
                    }
                    adManager?.requestLoad()
                }
            }
    }

    fun addNewsStoryList(newsStoryList: List<NewsStory>) {
        val storyList: List<NewsStoryWrapper> = newsStoryList.map {
            NewsStoryWrapper(
                it.key,
                it.type,
                it
            )
        }
        addNewsStoryWrapperList(
            storyList
        )
        addSuccessNativeAd()
    }

    /**
     * Must agree with getItemId, which uses the wrapper's hash code as its id, so that
     * FragmentStateAdapter keeps fragments for items that are still present and removes the
     * others.
     */
    override fun containsItem(itemId: Long): Boolean {
        return newsStoryViewModel.newsStoryWrapperList.any {
            it.hashCode().toLong() == itemId
        }
    }

    override fun getItemId(position: Int): Long {
        return newsStoryViewModel.newsStoryWrapperList[position].hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return newsStoryViewModel.newsStoryWrapperList.size
    }

    override fun createFragment(position: Int): Fragment {
        val newsStoryWrapper = newsStoryViewModel.newsStoryWrapperList[position]
        // NEWS and ADS pages get the wrapper key as the "key" argument. LAST_ITEM pages get no
        // arguments, and any other type gets the unsupported page.
        return fragmentMap[newsStoryWrapper.key] ?: when (newsStoryWrapper.newsStoryType) {
            NewsStoryType.NEWS -> {
                NewsStoryNewsDetailFragment().also {
                    it.arguments = Bundle().apply {
                        putString("key", newsStoryWrapper.key)
                    }

                }
            }

            NewsStoryType.LAST_ITEM -> {
                NewsStoryLastFragment()
            }

            NewsStoryType.ADS -> {
                NewsStoryNativeAdFragment().also {
                    it.arguments = Bundle().apply {
                        putString("key", newsStoryWrapper.key)
                    }

                }
            }

            else -> NewsStoryUnsupportedFragment()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Detaches from the activity's lifecycle once it is destroyed.
        activity.lifecycle.removeObserver(this)
    }

    override fun onComplete(adInfo: NativeAdInfo) {
        adInfo.toString()
    }

    override fun onFailed(adInfo: NativeAdInfo, errorCode: Int) {
        adInfo.toString()
    }

    override fun onSuccess(adInfo: NativeAdInfo) {
        // Applied after a 100 ms delay on the main thread. newList is read when it is applied, so
        // stories added during the delay are kept.
        newsStoryViewModel.viewModelScope.launchDelay(Dispatchers.Main, 100) {
            val newList: MutableList<NewsStoryWrapper> =
                newsStoryViewModel.newsStoryWrapperList.toMutableList()
            // A new push id serves as the ad wrapper's key, so each ad entry has its own key.
            val id: String = FirebasePushIdGenerator.generatePushId()
            // Only waterfall ads are placed, and only when the position is below size minus 5.
            // With 10 items, position 4 passes because 4 < 5. The next position, 9, needs more
            // than 14 items.
            if (adInfo is WaterFallNativeAdInfo && toShowAdPosition < newList.size - AD_GAP - 1) {
                val newsStoryWrapper = NewsStoryWrapper(
                    id,
                    NewsStoryType.ADS,
                    null,
                    adInfo.activeAdInfo,
                )
                successNativeAdMap[toShowAdPosition] = newsStoryWrapper
                newList.add(toShowAdPosition, newsStoryWrapper)
                // Moves past the new ad and the next AD_GAP stories, for example from 4 to 9.
                toShowAdPosition += AD_GAP + 1
            }

            // The list is dispatched even when no ad was added. The diff is then empty.
            addNewsStoryWrapperList(newList)

        }
        adInfo.toString()
    }

}
