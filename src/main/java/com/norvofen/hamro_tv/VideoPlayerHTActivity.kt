/*
 * Plays a live TV stream and shows its details, an optional banner ad and more playlist items in a
 * RecyclerView below the player. Intent extras read in setArguments seed videoDetailItemDTO and
 * videoId, onCreate wires the view-model observers and requests the detail, and each detail
 * emission stores the data, rebuilds the rows and starts or reloads playback. The flags
 * hasAlreadyPlayed, isReloadVideo and hasScheduleCurrentlyWatching are shared between the
 * observers, the stream-expiry callback and onResume. onPause and onResume use HamroTvSharePref to
 * detect a long absence, and onDestroy clears it.
 */
package com.norvofen.hamro_tv

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.norvofen.R
import com.norvofen.dynamiclinks.DynamicLinkResponse
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.Status
import com.norvofen.getLocalizedString
import com.norvofen.hamro_tv.models.PlaylistItemDTO
import com.norvofen.hamro_tv.models.VideoDetailItemDTO
import com.norvofen.hamro_tv.player.BasePlayerHTActivity
import com.norvofen.hamro_tv.rowComponents.HorizontalVideoListRC
import com.norvofen.hamro_tv.rowComponents.MultiVideoListRC
import com.norvofen.hamro_tv.rowComponents.VideoBannerAdRC
import com.norvofen.hamro_tv.rowComponents.VideoDetailRC
import com.norvofen.hamro_tv.viewModels.CurrentlyWatchingHTViewModel
import com.norvofen.hamro_tv.viewModels.HamroTvDynamicLinkGenerator
import com.norvofen.hamro_tv.viewModels.VideoDetailHTViewModel
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.component.ViewPoolContainer
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.ui.components.BannerAdComponent
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.nativeads.pool.NativeAdRequest
import com.norvofen.library.util.DeviceUuidFactory
import java.util.concurrent.TimeUnit

class VideoPlayerHTActivity : BasePlayerHTActivity(), SwipeRefreshLayout.OnRefreshListener,
    ViewPoolContainer {
    private lateinit var videoDetailHTViewModel: VideoDetailHTViewModel
    private lateinit var hamroTvDynamicLinkGenerator: HamroTvDynamicLinkGenerator
    private lateinit var currentlyWatchingHTViewModel: CurrentlyWatchingHTViewModel
    private var videoDetailItemDTO: VideoDetailItemDTO? = null
    private var playlistItemDTOs: List<PlaylistItemDTO>? = null
    private var videoId: String? = null
    /**
     * Stays false until the currently-watching view model emits. While false, every detail
     * emission with a non-null item calls updateCurrentlyWatching again.
     */
    private var hasScheduleCurrentlyWatching = false
    /**
     * Separates the first detail emission, which calls playVideo, from later emissions, which may
     * only reload the stream.
     */
    private var hasAlreadyPlayed = false
    /**
     * Set just before refresh() by the stream-expiry callback or by onResume after a long pause.
     * The next detail emission then calls reloadVideo once and clears the flag; without it a
     * refresh would update the rows but keep the old stream.
     */
    private var isReloadVideo = false
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    /**
     * When the intent does not mark a notification launch, setArguments wipes all held state
     * first. The flag is cleared again after onCreate and onNewIntent.
     */
    private var isFromNotification = false
    private lateinit var adComponent: BannerAdComponent
    private lateinit var bannerAdHelper: BannerAdHelper
    /**
     * Number of playlist items packed into each MultiVideoListRC row. It starts at 2 and is only
     * recomputed in onConfigurationChanged, where it becomes 3 in landscape and 2 otherwise.
     */
    private var spanCount = 2
    private lateinit var adapter: EasyMultiRowAdaptor
    override fun getViewpool(): RecyclerView.RecycledViewPool {
        return viewpool
    }

    /**
     * One pool serves both getViewpool and recyclerView, so row components can share recycled
     * views.
     */
    private val viewpool = RecyclerView.RecycledViewPool()

    override fun initViews() {
        super.initViews()
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        recyclerView = findViewById(R.id.recyclerView)
    }

    /**
     * Rows must be rebuilt because the playlist chunking depends on spanCount. For example, 7
     * items give 4 rows in portrait (2,2,2,1) and 3 rows in landscape (3,3,1). This needs adapter,
     * so it relies on onCreate having run setupRecyclerView.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        spanCount = if (isLandscape()) 3 else 2
        adapter.setItems(generateRowComponents(videoDetailItemDTO, playlistItemDTOs))
        super.onConfigurationChanged(newConfig)
    }

    /**
     * The theme is set before super.onCreate so the layout inflates with it. swipeRefreshLayout, a
     * lateinit bound in initViews, must already be set when the refresh listener is attached. The
     * rows built from the intent data show the detail at once, before the network request returns.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_HPv2_Light_VideoPlayerHt)
        super.onCreate(savedInstanceState)
        swipeRefreshLayout.setOnRefreshListener(this)
        HamroTvSharePref.init(this)
        initViewModel()
        videoDetailHTViewModelObserver()
        currentlyWatchingHTViewModelObserver()
        hamroTvDynamicLinkGeneratorObserver()
        initBannerAdComponent()
        // With no videoId from the extras, no detail request is made and only the intent-provided
        // rows appear.
        videoId?.let {
            videoDetailHTViewModel.getVideoDetail(it)
        }
        setupRecyclerView()
        adapter.setItems(generateRowComponents(videoDetailItemDTO, playlistItemDTOs))
        isFromNotification = false
        // When the stream URL expires, the detail is fetched again, and the flag makes the next
        // emission reload playback with the fresh streamUrl.
        streamUrlExpiredCallback(callback = {
            isReloadVideo = true
            videoDetailHTViewModel.refresh()
        })
    }

    override fun onDestroy() {
        // Clears the stored stream id and timestamp so that a later instance's onResume cannot
        // match this stream.
        HamroTvSharePref.clearValues()
        super.onDestroy()
    }

    private fun currentlyWatchingHTViewModelObserver() {
        currentlyWatchingHTViewModel.networkState.observe(this) {
            // failures while recording the watching state are not shown to the user
        }
        // Once this emits, the detail observer stops calling updateCurrentlyWatching. The returned
        // DTO replaces the held detail, playlist and id, and the rows are redrawn without touching
        // playback.
        currentlyWatchingHTViewModel.item.observe(this) { videoDetailDTO ->
            hasScheduleCurrentlyWatching = true
            this.videoDetailItemDTO = videoDetailDTO.videoDetailItem
            this.playlistItemDTOs = videoDetailDTO.morePlayListItemList
            this.videoId = videoDetailItemDTO?.videoId
            adapter.setItems(generateRowComponents(videoDetailItemDTO, playlistItemDTOs))
        }
    }

    /**
     * Both view models get onDestroy, then the detail is requested for whatever videoId is
     * currently held and the rows are redrawn from the held fields.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        videoDetailHTViewModel.onDestroy()
        currentlyWatchingHTViewModel.onDestroy()
        videoId?.let {
            videoDetailHTViewModel.getVideoDetail(it)
        }
        adapter.setItems(generateRowComponents(videoDetailItemDTO, playlistItemDTOs))
        isFromNotification = false
    }

    /**
     * The ad component is built once and is only inserted into the rows when
     * bannerAdHelper.adModelList has entries at rebuild time.
     */
    private fun initBannerAdComponent() {
        bannerAdHelper = BannerAdHelper(this, AdPlacementName.DEFAULT, null)
        adComponent = BannerAdComponent(bannerAdHelper, R.layout.layout_video_banner_ad)
        adComponent.identifier = "liveTvAd"
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        adapter = EasyMultiRowAdaptor(this)
        adapter.setRetryCallback { onRefresh() }
        recyclerView.setRecycledViewPool(viewpool)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    /**
     * Row order is the detail row, then the ad row if ads are loaded, then the playlist in chunks
     * of spanCount. For example, a detail, no ads and 5 items with spanCount 2 give detail,
     * multi(2), multi(2), multi(1). Null inputs simply leave their rows out.
     */
    private fun generateRowComponents(
        videoDetailItemDTO: VideoDetailItemDTO?,
        playlistItemDTOs: List<PlaylistItemDTO>?
    ): List<RowComponent> {
        val list = arrayListOf<RowComponent>()
        videoDetailItemDTO?.let {
            list.add(generateVideoDetailRowComponent(it))
        }
        if (bannerAdHelper.adModelList.isNotEmpty())
            list.add(adComponent)
        playlistItemDTOs?.let { _playlistItemDTOs ->
            _playlistItemDTOs.chunked(spanCount)
                .forEach { dtoList ->
                    list.add(generateMultipleVideoListRC(dtoList))
                }
        }
        return list
    }

    /**
     * Uses videoId as the identifier, so the adapter can match the detail row across rebuilds.
     */
    private fun generateVideoDetailRowComponent(item: VideoDetailItemDTO): RowComponent {
        return VideoDetailRC(item).apply {
            this.identifier = item.videoId
        }
    }

    /**
     * Uses the fixed title and identifier "Similar TV".
     */
    private fun generateHorizontalVideoListRC(items: List<PlaylistItemDTO>): RowComponent {
        return HorizontalVideoListRC(
            "Similar TV",
            items,
            medium = "live_tv_detail"
        ).apply {
            this.identifier = "Similar TV"
        }
    }

    private fun generateMultipleVideoListRC(items: List<PlaylistItemDTO>): RowComponent {
        return MultiVideoListRC(items, medium = "live_tv_detail")
            .apply {
                // The identifier comes from the chunk's string form. The same chunk contents give
                // the same identifier on every rebuild, while a changed chunk gets a new one.
                this.identifier = items.toString().hashCode().toString()
            }
    }

    private fun generateVideoBannerAdRC(adModelList: List<NativeAdRequest>): RowComponent {
        return VideoBannerAdRC(adModelList)
            .apply {
                this.identifier = "videoAd"
            }
    }

    /**
     * The currently-watching view model is tied to this activity's lifecycle through
     * registerLifeCycle.
     */
    private fun initViewModel() {
        videoDetailHTViewModel = VideoDetailHTViewModel.get(this)
        hamroTvDynamicLinkGenerator = HamroTvDynamicLinkGenerator.get(this)
        currentlyWatchingHTViewModel = CurrentlyWatchingHTViewModel.get(this)
        currentlyWatchingHTViewModel.registerLifeCycle(lifecycle)

    }

    /**
     * refreshState drives the refresh spinner. Each generated link opens the share chooser and
     * logs a share event.
     */
    private fun hamroTvDynamicLinkGeneratorObserver() {

        hamroTvDynamicLinkGenerator.refreshState.observe(this) {
            showState(it)
        }

        hamroTvDynamicLinkGenerator.dynamicLinkResponse.observe(this) {
            showShareIntent(it)
            Analytics.sendShare("live_tv_share", "live_tv_detail")
        }
    }

    /**
     * networkState goes to the adapter, whose retry callback calls onRefresh. refreshState
     * controls the swipe spinner and error snackbar.
     */
    private fun videoDetailHTViewModelObserver() {
        videoDetailHTViewModel.networkState.observe(this) {
            adapter.setNetworkState(it)
        }
        videoDetailHTViewModel.refreshState.observe(this) {
            showState(it)
        }
        videoDetailHTViewModel.item.observe(this) { videoDetailDTO ->
            this.videoDetailItemDTO = videoDetailDTO.videoDetailItem
            this.playlistItemDTOs = videoDetailDTO.morePlayListItemList
            this.videoId = videoDetailItemDTO?.videoId
            // Reports the stream as currently watched, with the device UUID. This repeats on each
            // emission until the currently-watching item arrives.
            if (hasScheduleCurrentlyWatching.not() && videoDetailItemDTO != null) {
                currentlyWatchingHTViewModel.updateCurrentlyWatching(
                    videoDetailItemDTO?.videoId ?: "", DeviceUuidFactory.getDeviceUuid()
                )
            }
            adapter.setItems(generateRowComponents(videoDetailItemDTO, playlistItemDTOs))

            // The first emission with a detail starts playback. Later emissions reload the stream
            // only if isReloadVideo was set, and plain refreshes leave playback alone.
            videoDetailItemDTO?.let {
                val item = it.convetToMediaPlayerItem()
                if (hasAlreadyPlayed.not()) {
                    playVideo(it.streamUrl, item)
                    hasAlreadyPlayed = true
                } else {
                    if (isReloadVideo) {
                        reloadVideo(it.streamUrl)
                        isReloadVideo = false
                    }
                }
            }
            Gson().toJson(videoDetailDTO)
        }
    }

    /**
     * LOADING shows the spinner, SUCCESS hides it, and ERROR hides it and shows the message. Any
     * other status changes nothing.
     */
    private fun showState(networkState: NetworkState) {
        when (networkState.status) {
            Status.LOADING -> {
                showRefreshing()
            }
            Status.SUCCESS -> {
                hideRefreshing()
            }
            Status.ERROR -> {
                hideRefreshing()
                showErrorMessage(networkState.message)
            }
            else -> {
            }
        }
    }

    private fun showRefreshing() {
        swipeRefreshLayout.isRefreshing = true
    }

    private fun hideRefreshing() {
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * A null message produces a snackbar with empty text.
     */
    private fun showErrorMessage(it: String?) {
        Snackbar.make(swipeRefreshLayout, it ?: "", Snackbar.LENGTH_LONG).show()
    }

    /**
     * The shared text is the localized message, a newline, then the generated link, sent as plain
     * text through a chooser.
     */
    private fun showShareIntent(response: DynamicLinkResponse) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_SUBJECT, response.title)
            putExtra(
                Intent.EXTRA_TEXT,
                "${getLocalizedString(R.string.tv_share_message)}\n${response.link}"
            )
            type = "text/plain"
        }
        startActivity(
            Intent.createChooser(sendIntent, getLocalizedString(R.string.quiz_share_it))
        )
    }

    /**
     * Sharing needs a loaded detail; without one the tap is still consumed but nothing happens.
     * The link is generated asynchronously and delivered through the dynamicLinkResponse observer.
     * The URL template takes the videoId in place of %s.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            this.videoDetailItemDTO?.let {
                hamroTvDynamicLinkGenerator.generate(
                    it.title,
                    it.subtitle,
                    it.thumbnailUrl,
                    "https://calendar-app.example/live_tv/%s?medium=dynamicLink".format(it.videoId)
                )
            }
            return true
        }
        return super.onOptionsItemSelected(item);
    }

    override fun getLayoutResId() = R.layout.activity_video_player_ht

    override fun getDarkTheme() = R.style.Theme_HPv2_Dark_VideoPlayerHt

    override fun getLightTheme() = R.style.Theme_HPv2_Light_VideoPlayerHt

    /**
     * The title is empty until a detail is available.
     */
    override fun getToolbarTitle(): String {
        return videoDetailItemDTO?.title ?: ""
    }

    /**
     * Records which stream was showing and when, for onResume to measure the time away.
     */
    override fun onPause() {
        videoId?.let {
            HamroTvSharePref.apply {
                streamId = it
                timeStampMs = System.currentTimeMillis()
            }
        }
        super.onPause()
    }

    /**
     * The reload only happens when resuming the same stream after more than 5 hours (18,000,000
     * ms). For example, pausing at time T and resuming at T+6h gives 21,600,000 ms, which passes
     * the check. Shorter absences or a different stream cause no refresh.
     */
    override fun onResume() {
        if (videoId != null && HamroTvSharePref.streamId == videoId) {
            val timeDifference =
                System.currentTimeMillis() - HamroTvSharePref.timeStampMs
            if (timeDifference > TimeUnit.HOURS.toMillis(5)) {
                isReloadVideo = true
                videoDetailHTViewModel.refresh()
            }
        }
        super.onResume()
    }

    override fun onRefresh() {
        videoDetailHTViewModel.refresh()
    }

    /**
     * Later extras override earlier ones. A playlist item is converted into the detail, then a
     * full detail extra replaces it, then an explicit video id replaces only videoId and leaves
     * the detail as it is.
     */
    override fun setArguments() {
        isFromNotification = intent?.extras?.getBoolean(KEY_IS_FROM_NOTIFICATION, false) ?: false
        if (isFromNotification.not()) {
            resetValues()
        }
        if (intent?.hasExtra(KEY_PLAYLIST_ITEM_DTO) == true && intent?.extras?.getSerializable(
                KEY_PLAYLIST_ITEM_DTO
            ) != null
        ) {
            videoDetailItemDTO =
                (intent?.extras?.getSerializable(KEY_PLAYLIST_ITEM_DTO) as PlaylistItemDTO?)?.convetToVideoDetailItemDTO()
            videoId = videoDetailItemDTO?.videoId
        }
        if (intent?.hasExtra(KEY_VIDEO_DETAIL_ITEM_DTO) == true && intent?.extras?.getSerializable(
                KEY_VIDEO_DETAIL_ITEM_DTO
            ) != null
        ) {
            videoDetailItemDTO =
                (intent?.extras?.getSerializable(KEY_VIDEO_DETAIL_ITEM_DTO) as VideoDetailItemDTO)
            videoId = videoDetailItemDTO?.videoId
        }

        if (intent?.hasExtra(KEY_VIDEO_ID) == true && intent?.extras?.getString(
                KEY_VIDEO_ID
            ) != null
        ) {
            videoId = intent?.extras?.getString(KEY_VIDEO_ID)
        }
        Gson().toJson(videoDetailItemDTO)
    }


    /**
     * Returns every piece of per-video state to its initial value, so a new launch does not reuse
     * the previous video's data or playback flags.
     */
    private fun resetValues() {
        videoDetailItemDTO = null
        playlistItemDTOs = null
        videoId = null
        hasScheduleCurrentlyWatching = false
        hasAlreadyPlayed = false
        isReloadVideo = false
    }


    /**
     * The extra keys written by the startActivity helpers and read in setArguments.
     */
    companion object {
        val TAG: String = VideoPlayerHTActivity::class.java.simpleName
        const val KEY_VIDEO_DETAIL_ITEM_DTO = "key_video_detail_item_dto"
        const val KEY_PLAYLIST_ITEM_DTO = "key_playlist_item_dto"
        const val KEY_VIDEO_ID = "key_video_id"
        const val KEY_IS_FROM_NOTIFICATION = "key_is_from_notification"

        @JvmStatic
        @JvmOverloads
        fun startActivity(
            context: Context,
            item: PlaylistItemDTO,
            medium: String,
            showHome: Boolean = false
        ) {
            val videoDetailActivityIntent = Intent(context, VideoPlayerHTActivity::class.java)
            videoDetailActivityIntent.putExtra(KEY_PLAYLIST_ITEM_DTO, item)
            val homeActivityIntent = Intent(context, HomeHTActivity::class.java)
            if (showHome) {
                context.startActivities(
                    arrayOf(
                        homeActivityIntent,
                        videoDetailActivityIntent
                    )
                )
            } else {
                context.startActivity(videoDetailActivityIntent)
            }
            Analytics.sendScreenViewEvent(
                "live_tv_detail",
                item.id,
                medium
            )
        }


        /**
         * Passes the full detail, so setArguments can fill in the rows without converting a
         * playlist item.
         */
        @JvmStatic
        fun startActivity(context: Context, item: VideoDetailItemDTO, medium: String) {
            val videoDetailActivityIntent = Intent(context, VideoPlayerHTActivity::class.java)
            videoDetailActivityIntent.putExtra(KEY_VIDEO_DETAIL_ITEM_DTO, item)
            context.startActivity(videoDetailActivityIntent)
            Analytics.sendScreenViewEvent(
                "live_tv_detail",
                item.videoId,
                medium
            )
        }
    }

}
