/*
 * Shows the live TV home screen as a vertical list of video rows, with a banner ad area above it.
 * onCreate asks VideoListHTViewModel for a playlist, then registers observers. The item callback
 * turns the playlist into row components through generateRowComponents and passes them to the
 * multi-row adapter. The networkState callback forwards each state to the adapter, while
 * refreshState drives the swipe-refresh spinner and error snackbar. The observers use the lateinit
 * adapter, which is assigned only later in setupRecyclerView, so that call must stay inside
 * onCreate.
 */
package com.norvofen.hamro_tv

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.norvofen.R
import com.norvofen.databinding.ActivityHomeHtBinding
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.Status
import com.norvofen.getLocalizedString
import com.norvofen.hamro_tv.models.PlaylistDTO
import com.norvofen.hamro_tv.models.PlaylistItemDTO
import com.norvofen.hamro_tv.rowComponents.HorizontalVideoListRC
import com.norvofen.hamro_tv.rowComponents.MultiVideoListRC
import com.norvofen.hamro_tv.viewModels.VideoListHTViewModel
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.component.ViewPoolContainer
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.util.GradiantGenerator

/**
 * Acts as the swipe-refresh listener for its own layout and supplies a shared view pool to code
 * that takes it as a ViewPoolContainer.
 */
class HomeHTActivity : AdAwareActivity(), SwipeRefreshLayout.OnRefreshListener,
    ViewPoolContainer {

    private lateinit var adapter: EasyMultiRowAdaptor
    private lateinit var binding: ActivityHomeHtBinding
    private lateinit var videoListHTViewModel: VideoListHTViewModel

    private var bannerAdHelper: BannerAdHelper? = null
    /**
     * Set to 1 or 2 by setSpanCount before any rows are built; it decides how many videos share
     * one row.
     */
    private var spanCount: Int = 2
    /**
     * The same pool is set on the main RecyclerView and returned by getViewpool, so view holders
     * can be reused across both.
     */
    private val viewpool = RecyclerView.RecycledViewPool()

    override fun getViewpool(): RecyclerView.RecycledViewPool = viewpool

    companion object {
        val TAG: String = HomeHTActivity::class.java.simpleName

        @JvmStatic
        fun startActivity(context: Context, medium: String) {
            context.startActivity(Intent(context, HomeHTActivity::class.java))
            Analytics.sendScreenViewEvent("live_tv_home", null, medium)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_HPv2_Light_Hamrotv)
        binding = ActivityHomeHtBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The parent of the ad container is used as the root so that its sibling divider can be
        // found in initBannerAds.
        val viewRoot = findViewById<View>(R.id.ad_container).parent as View
        initBannerAds(viewRoot)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        setSpanCount()
        initViewModel()
        // The request is issued before the observers are attached, and their callbacks need
        // adapter from setupRecyclerView.
        videoListHTViewModel.getStreamingList("p123")
        videoListHTViewModelObserver()
        setUpToolbar()
        setupRecyclerView()
    }

    private fun initViewModel() {
        videoListHTViewModel = VideoListHTViewModel.get(this)
    }

    private fun videoListHTViewModelObserver() {
        videoListHTViewModel.apply {
            networkState.observe(this@HomeHTActivity) { setAdapterNetworkState(it) }
            refreshState.observe(this@HomeHTActivity) { showState(it) }
            item.observe(this@HomeHTActivity) {
                setPlaylistItems(it)
            }
        }
    }

    private fun setPlaylistItems(playlistDTO: PlaylistDTO) {
        adapter.setItems(generateRowComponents(playlistDTO))
    }

    override fun onRefresh() {
        videoListHTViewModel.refresh()
    }


    /**
     * Lets the adapter show the load state, for example with a retry row wired to onRefresh.
     */
    private fun setAdapterNetworkState(networkState: NetworkState) {
        adapter.setNetworkState(networkState)
    }

    /**
     * Statuses other than LOADING, ERROR and SUCCESS leave the spinner unchanged.
     */
    private fun showState(state: NetworkState) {
        when (state.status) {
            Status.LOADING -> showRefreshing()
            Status.ERROR -> {
                hideRefreshing()
                showErrorMessage(state.message)
            }
            Status.SUCCESS -> hideRefreshing()
            else -> {}
        }
    }

    private fun setSpanCount() {
        val displayMetrics = resources.displayMetrics
        // For example, a 1080x1920 screen is taller than wide and gives 1; a 1920x1080 screen
        // gives 2, as does a square screen.
        spanCount = if (displayMetrics.widthPixels < displayMetrics.heightPixels) 1 else 2
    }

    private fun generateRowComponents(playlistDTO: PlaylistDTO): List<RowComponent> {
        val rows = mutableListOf<RowComponent>()
        // With 5 items and spanCount 2, chunked gives rows of 2, 2 and 1 videos, so only the last
        // row can be short. An empty playlist yields no rows.
        val chunkList = playlistDTO.playlistItemList.chunked(spanCount)
        chunkList.forEach {
            rows.add(generateMultipleVideoListRC(it))
        }
        return rows
    }

    @SuppressLint("StringFormatInvalid")
    private fun generateMultipleVideoListRC(videoList: List<PlaylistItemDTO>): RowComponent {
        return MultiVideoListRC(videoList, "live_tv_home").apply {
            // The identifier is derived from the list contents, so two rows holding equal lists
            // get the same identifier.
            identifier = videoList.toString().hashCode().toString()
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun generateHorizontalVideoListRC(videoList: List<PlaylistItemDTO>): RowComponent {
        val title = getLocalizedString(R.string.tv_live_tv)
        return HorizontalVideoListRC(title,videoList,false,"live_tv_home").apply {
            identifier = title
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        adapter = EasyMultiRowAdaptor(this)
        // Retry from the adapter goes through the same path as a swipe refresh.
        adapter.setRetryCallback { onRefresh() }
        binding.recyclerView.run {
            setRecycledViewPool(viewpool)
            setLayoutManager(layoutManager)
            this.adapter = this@HomeHTActivity.adapter
            // The list background is a gradient built from the two hamro TV theme colors.
            background = GradiantGenerator.generate(
                intArrayOf(
                    ContextCompat.getColor(this@HomeHTActivity, R.color.htPrimaryColor),
                    ContextCompat.getColor(this@HomeHTActivity, R.color.htPrimary1Color)
                )
            )
        }
    }

    private fun hideRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun showRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    private fun showErrorMessage(errorMessage: String?) {
        binding.swipeRefreshLayout?.let {
            // A null message still shows a snackbar, with empty text.
            Snackbar.make(it, errorMessage ?: "", Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)

    }

    private fun setUpToolbar() {
        // The toolbar lookup may return null; the up arrow and title are then applied to whatever
        // action bar the theme provides, if any.
        val toolbar: Toolbar? = findViewById(R.id.toolbar)
        toolbar?.let {
            setSupportActionBar(it)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getLocalizedString(R.string.tv_live_tv)
    }

    private fun initBannerAds(viewRoot: View) {
        val adContainer = viewRoot.findViewById<ViewGroup>(R.id.ad_container)
        val divider = viewRoot.findViewById<View>(R.id.divider)
        adContainer?.visibility = View.VISIBLE
        divider?.visibility = View.VISIBLE
        bannerAdHelper = BannerAdHelper(this, AdPlacementName.DEFAULT, adContainer)
        // The container and divider are shown first and hidden only when the helper reports an
        // empty ad list. A null list leaves them visible.
        if (bannerAdHelper?.adModelList?.isEmpty() == true) {
            adContainer?.visibility = View.GONE
            divider?.visibility = View.GONE
        }
    }
}
